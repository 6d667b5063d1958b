/*
 * Singleton Retrofit client on top of BaseRequest that fetches the APM strategy through
 * APMService2, signs requests only with SignInterceptor and decodes replies with FastJson.
 * setBaseUrl switches the static host that both base-URL getters return. getStrategy runs the call
 * synchronously and returns null when it throws.
 */
package com.cylavik.apm.network;

import com.cylavik.apm.bean.ApmStrategyResult;
import com.cylavik.apm.bean.CommonResult;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.SignInterceptor;

public class APMRequest2  extends BaseRequest {
    /**
     * Shared across instances and changed only by setBaseUrl: env 1 picks BASE_URL, 2 picks
     * BASE_URL_TEST, and other values keep the current host.
     */
    private static String baseUrl = "";
    private static final String BASE_URL_TEST = "http://wuxiantest.example/";
    private static final String BASE_URL = "";
    private APMService2 mAPMService2;

    public static APMRequest2 getInstance() {
        return APMRequest2.Holder.mInstance;
    }

    public APMRequest2() {
        mAPMService2 = createService(APMService2.class);
    }

    public static void setBaseUrl(int env) {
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
        return baseUrl;
    }

    @Override
    protected String getTestBaseUrl() {
        return baseUrl;
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new SignInterceptor());
        return interceptors;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factories = new ArrayList<>();
        factories.add(FastJsonConverterFactory.create());
        return factories;
    }

    /**
     * Blocks the caller; a Response with an error status is still returned, but any exception is
     * printed and yields null, so callers check both the Response and its body.
     */
    public Response<CommonResult<ApmStrategyResult>> getStrategy(int appId, String appVersion, String deviceId, String factory, String model, String platform, String osVersion) {
        try {
            return mAPMService2.getStrategy(appId, appVersion, deviceId, factory, model, platform, osVersion).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static class Holder {
        private static final APMRequest2 mInstance = new APMRequest2();
    }
}
