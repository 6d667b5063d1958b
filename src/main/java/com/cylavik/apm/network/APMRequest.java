/*
 * Configures a singleton Retrofit client on top of BaseRequest for the report server and exposes
 * two blocking calls through APMService. The static setBaseUrl picks the host that both base-URL
 * getters return. The interceptor and converter lists are handed to BaseRequest for building the
 * client. upload and getRegion run their calls synchronously and turn any exception into a null
 * return.
 */
package com.cylavik.apm.network;

import appcommon.BaseParams;

import com.cylavik.apm.bean.CommonResult;
import com.cylavik.apm.bean.GettingRegionResult;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.converter.fastjson.FastJsonConverterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.GzipRequestInterceptor;
import tech.cylavik.component.network.SignInterceptor;

public class APMRequest extends BaseRequest {
    /**
     * Shared by every instance; it starts as the production host and changes only through
     * setBaseUrl.
     */
    private static String baseUrl = "http://apmreport.example/";
    private static final String BASE_URL_TEST = "http://dev-apmreport.example/";
    private static final String BASE_URL = "http://apmreport.example/";
    private APMService mAPMService;

    /**
     * Holder is initialised on the first call, so the instance is built lazily and the JVM
     * initialises it once, even under concurrent first calls.
     */
    public static APMRequest getInstance() {
        return APMRequest.Holder.mInstance;
    }

    public APMRequest() {
        mAPMService = createService(APMService.class);
    }

    public static void setBaseUrl(int env) {
        // 1 selects the production host and 2 the test host; any other value leaves baseUrl
        // unchanged.
        switch (env) {
            case 1:
                baseUrl = BASE_URL;
                break;
            case 2:
                baseUrl = BASE_URL_TEST;
                break;
        }
    }

    @Override
    protected String getOnlineBaseUrl() {
        // Both getters return the same field, so the host depends only on setBaseUrl.
        return baseUrl;
    }

    @Override
    protected String getTestBaseUrl() {
        return baseUrl;
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new SignPBInterceptor());
        interceptors.add(new GzipRequestInterceptor());
        interceptors.add(new SignInterceptor());
        return interceptors;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factories = new ArrayList<>();
        // Retrofit tries factories in order: ProtoConverterFactory takes protobuf message types,
        // and other types fall through to FastJson.
        factories.add(ProtoConverterFactory.create());
        factories.add(FastJsonConverterFactory.create());
        return factories;
    }


    /**
     * 上报接口
     *
     * @param params 参数
     */
    public Response<BaseParams.ResponseParams> upload(RequestBody params) {
        // Blocks the calling thread; an HTTP error status still returns a Response, while a
        // transport or conversion failure returns null.
        try {
            return mAPMService.upload(params).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取上传服务器地区
     *
     * @param lng 经度
     * @param lat 纬度
     * @return Response<CommonResult < GettingRegionResult>>
     */
    public Response<CommonResult<GettingRegionResult>> getRegion(double lng, double lat) {
        try {
            return mAPMService.getRegion(lng, lat).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static class Holder {
        private static final APMRequest mInstance = new APMRequest();
    }

}
