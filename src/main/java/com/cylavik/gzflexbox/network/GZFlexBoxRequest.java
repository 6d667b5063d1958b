/*
 * Singleton network client for the preload request: it sets up BaseRequest with the signing
 * interceptor, a FastJson converter and a custom DNS resolver, builds the GZFlexBoxService once,
 * and getPreload sends the app id, version id and any extra preload parameters asynchronously.
 */
package com.cylavik.gzflexbox.network;

import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.gzflexbox.network.model.PreloadModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;
import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.TecentHttpDNS;
import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

public class GZFlexBoxRequest extends BaseRequest {


    private static final String BASE_URL_TEST = "http://gateway-native.staging.example/ncmall/";
    private static final String BASE_URL_ONLINE = "https://gateway-native.production.example/ncmall/";

    private GZFlexBoxService mService;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization keeps it to one instance across threads.
     */
    public static GZFlexBoxRequest getInstance() {
        return Holder.mInstance;
    }

    private GZFlexBoxRequest() {
        mService = createService(GZFlexBoxService.class);
    }

    private String getBaseUrl() {
        // Both URL hooks return this, so the GZFlexBox debug flag, not the base class's own
        // choice, selects the staging or production gateway.
        if (GZFlexBox.getInstance().isDebug()) {
            return BASE_URL_TEST;
        }
        return BASE_URL_ONLINE;
    }

    @Override
    protected String getOnlineBaseUrl() {
        return getBaseUrl();
    }

    @Override
    protected String getTestBaseUrl() {
        return getBaseUrl();
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new GZFlexBoxInterceptor());
        return interceptors;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factories = new ArrayList<>();
        factories.add(FastJsonConverterFactory.create());
        return factories;
    }

    @Override
    protected Dns getDns() {
        return new TecentHttpDNS();
    }


    /**
     * 获取轻配置预加载
     *
     * @param callback
     */
    public void getPreload(ResponseCallback<BaseResponse<PreloadModel>> callback) {

        // Extra preload parameters are added last, so a key such as appId among them replaces the
        // value set here.
        Map<String, String> params = new HashMap<>();
        params.put("appId", GZFlexBox.getInstance().getAppId());
        params.put("versionId",GZFlexBox.getInstance().getAppVersionId());
        Map<String, String> preloadParams = GZFlexBox.getInstance().getPreloadParams();
        if (preloadParams != null && !preloadParams.isEmpty()) {
            params.putAll(preloadParams);
        }
        // enqueue is asynchronous; the result or failure reaches callback, and nothing is returned
        // to the caller.
        mService.getPreload(params)
                .enqueue(callback);

    }

    private static class Holder {
        private static final GZFlexBoxRequest mInstance = new GZFlexBoxRequest();
    }



}
