/*
 * Builds the Retrofit client for the update check and adds a set of common query parameters to
 * each request it sends. retrofit() reads the base URL from the UpdateManager singleton's mUrl
 * when it is called, and wires in the client from okHttpClient(). That client applies 30-second
 * timeouts and runs two interceptors in the order they were added. RequestInterceptor appends
 * parameters read from UpdateManager.REQUEST_PARAMS, and SignInterceptor then receives the
 * extended request. The parameters are read again on every request, so REQUEST_PARAMS must be
 * filled before Api.update() is first executed.
 */
package com.cylavik.android.update;

import androidx.collection.ArrayMap;

import com.cylavik.android.network.Model;
import com.cylavik.android.network.SignInterceptor;

import common.base.function.Supplier;
import common.utils.DeviceUtils;
import common.core.utils.VersionUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;
import retrofit2.http.GET;

class Network {

    /**
     * One value, in seconds, shared by the connect, read and write timeouts.
     */
    private static final long TIMEOUT = 30;

    /**
     * Each call builds a new Retrofit and a new OkHttpClient, so a change to mUrl takes effect
     * from the next call. Retrofit rejects a base URL whose path does not end in "/".
     */
    public static Retrofit retrofit() {
        return new Retrofit.Builder()
                .baseUrl(UpdateManager.getInstance().mUrl)
                .client(okHttpClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
    }

    public static OkHttpClient okHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS);
        // Added before SignInterceptor, so it runs first and SignInterceptor receives the request
        // that already carries the common parameters.
        builder.addInterceptor(new RequestInterceptor());
        builder.addInterceptor(new SignInterceptor());
        return buildClient(builder);
    }

    static final OkHttpClient buildClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    public interface Api {

        /**
         * The leading slash makes Retrofit resolve this path from the host root, which drops any
         * path given in the base URL.
         */
        @GET("/v2/cylavik/version/update")
        Call<Model<UpdateInfo>> update();
    }


    static final class RequestInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The map is rebuilt for each request, so the timestamp and the Supplier values are
            // current each time.
            Map<String, String> sigParams = addPublicParamsToMap();
            // 添加公共参数
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            Iterator<Map.Entry<String, String>> iterator = sigParams.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                // addQueryParameter appends and does not replace, so a name already in the URL
                // ends up in the query twice.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            request = request.newBuilder().url(urlBuilder.build()).build();
            return chain.proceed(request);
        }

        /**
         * Built-in values go in first, then the Supplier fields, then the user-defined map, and
         * gapUpdate goes in last. ArrayMap keeps the map small for about twenty entries.
         */
        private Map<String, String> addPublicParamsToMap() {
            Map<String, String> mapParams = new ArrayMap<>();
            // 添加必要参数
            mapParams.put("appId", UpdateManager.REQUEST_PARAMS.appId);
            mapParams.put("productId", UpdateManager.REQUEST_PARAMS.productId);
            mapParams.put("oriVersion", UpdateManager.REQUEST_PARAMS.oriVersion);
            mapParams.put("versionCode", String.valueOf(VersionUtils.getVersionCode()));
            mapParams.put("deviceId", UpdateManager.REQUEST_PARAMS.deviceId);
            // Whole seconds from integer division, e.g. 12345678 ms gives "12345".
            mapParams.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            mapParams.put("utype", "guid");
            // 添加设备相关参数
            mapParams.put("screenWh", String.format("%sX%s",
                    DeviceUtils.getScreenWidth(),
                    DeviceUtils.getScreenHeight()));
            // screenWh above is sent as width "X" height, e.g. "1080X1920".
            mapParams.put("dpi", String.valueOf(DeviceUtils.getScreenDensityDpi()));
            mapParams.put("osv", DeviceUtils.getReleaseVersion());
            mapParams.put("osLevel", String.valueOf(DeviceUtils.getSdkVersion()));
            mapParams.put("model", DeviceUtils.getModel());
            mapParams.put("manufacturer", DeviceUtils.getManufacturer());
            // 添加Supplier类型的参数
            Utils.putNotNullParams(mapParams, "selectCity", UpdateManager.REQUEST_PARAMS.selectCity);
            Utils.putNotNullParams(mapParams, "locationCity", UpdateManager.REQUEST_PARAMS.locationCity);
            Utils.putNotNullParams(mapParams, "can", UpdateManager.REQUEST_PARAMS.can);
            Utils.putNotNullParams(mapParams, "cas", UpdateManager.REQUEST_PARAMS.cas);
            Utils.putNotNullParams(mapParams, "token", UpdateManager.REQUEST_PARAMS.token);
            Utils.putNotNullParams(mapParams, "userId", UpdateManager.REQUEST_PARAMS.userId);
            // 添加Map类型的用户定义参数
            if (UpdateManager.REQUEST_PARAMS.userDefined != null) {
                // Each user-defined entry goes through the same helper as the named Supplier
                // fields, using its own key.
                for (Map.Entry<String, Supplier<String>> entry : UpdateManager.REQUEST_PARAMS.userDefined.entrySet()) {
                    Utils.putNotNullParams(mapParams, entry.getKey(), entry.getValue());
                }
            }
            Utils.putNotNullParams(mapParams, "gapUpdate", UpdateManager.REQUEST_PARAMS.gapUpdate);
            return mapParams;
        }
    }

    /**
     * Values that RequestInterceptor reads on every request. The plain Strings are sent as they
     * are. The Supplier fields and the map entries are handed to Utils.putNotNullParams at request
     * time.
     */
    static final class RequestParams {
        String appId;                       // AppID
        String productId;                   // 产品ID
        String oriVersion;                  // apk本地版本
        String deviceId;                    // 设备ID

        String gapUpdate;                   // 是否gap更新

        Supplier<String> selectCity;        // 城市ID
        Supplier<String> locationCity;      // 定位城市ID
        Supplier<String> can;
        Supplier<String> cas;
        Supplier<String> token;             // 用户token
        Supplier<String> userId;            // 用户ID

        Map<String, Supplier<String>> userDefined;      // 业务自己添加的参数
    }

}
