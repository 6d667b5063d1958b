/*
 * Holds one process-wide OkHttpClient for the storage service, built once in the private
 * constructor through the APM OkHttp aspect, with UploadSignInterceptor and 30-second timeouts.
 * getHost picks the storage host from EnvironmentConfig. getUrl turns a full URL plus parameter
 * maps into a URL with query parameters appended.
 */
package com.torsavex.awesome.file.upload2.network;

import android.text.TextUtils;

import com.torsavex.awesome.network.EnvironmentConfig;
import com.cylavik.apm.capture.hook.OkHttp3Aspect;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UploadRequestV2 {

    private final OkHttpClient okHttpClient;

    private static final String STORAGE_TEST = "https://storage-test.example";
    private static final String STORAGE_ONLINE = "https://storage.example";
    private static final String STORAGE_PRE = "https://storage-preview.example";

    /**
     * Set in the static block, which runs before the holder can create the instance that passes it
     * to Factory.makeJP.
     */
    private static JoinPoint.StaticPart buildJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("UploadRequestV2.java", UploadRequestV2.class);
        buildJoinPoint = factory.makeSJP(
                "method-call",
                factory.makeMethodSig("11", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"),
                35);
    }

    static {
        initJoinPoints();
    }

    public static UploadRequestV2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * If the constructor throws a non-Error, the first getInstance fails with
     * ExceptionInInitializerError, and later calls fail with NoClassDefFoundError.
     */
    private static final class SingletonHolder {
        private static final UploadRequestV2 INSTANCE = new UploadRequestV2();
    }

    /**
     * The final okHttpClient is assigned only inside the try, and the catch always throws, so no
     * instance exists with it unset.
     */
    private UploadRequestV2() {
        try {
            // Added as an application interceptor, it runs once per call, before OkHttp adds its
            // own headers or follows redirects.
            OkHttpClient.Builder clientBuilder = new OkHttpClient
                    .Builder()
                    .addInterceptor(new UploadSignInterceptor())
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS);

            // the build call is routed through the APM OkHttp aspect
            JoinPoint joinPoint = Factory.makeJP(buildJoinPoint, this, clientBuilder);
            OkHttp3Aspect aspect = OkHttp3Aspect.aspectOf();
            Object[] closureArgs = {this, clientBuilder, joinPoint};
            okHttpClient = (OkHttpClient) aspect.aroundBuild(
                    new UploadRequestV2$BuildClientClosure(closureArgs).linkClosureAndJoinPoint(4112));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final OkHttpClient buildUploadClient(UploadRequestV2 request, OkHttpClient.Builder clientBuilder,
                                                JoinPoint joinPoint) {
        return clientBuilder.build();
    }

    public OkHttpClient getClient() {
        return okHttpClient;
    }

    public String getHost() {
        EnvironmentConfig.Environment environment = EnvironmentConfig.environment;
        if (EnvironmentConfig.Environment.TEST == environment) {
            return STORAGE_TEST;
        } else if (EnvironmentConfig.Environment.ONLINE == environment) {
            return STORAGE_ONLINE;
        } else if (EnvironmentConfig.Environment.SIM == environment) {
            return STORAGE_PRE;
        } else if (EnvironmentConfig.Environment.STUB == environment && EnvironmentConfig.stubBaseUrl != null) {
            // The hosts above end without a slash, the paths start with one.
            return EnvironmentConfig.stubBaseUrl.replaceAll("/+$", "");
        }
        return STORAGE_ONLINE;
    }

    public enum URL_PATH {
        // 展现接口
        SHOW_V2("/v2/show"),
        // 签名接口,用于签名
        SIGN_V2("/v2/sign"),
        // 回调接口
        UPLOAD_CALLBACK("/v2/uploadCallback"),
        // 服务端主动响应接口
        UPLOAD_BOS_Status("/v2/uploadBosStatus");

        public String path;

        URL_PATH(String path) {
            this.path = path;
        }
    }

    public static String getUrl(String path, Map<String, String> params) {
        return getUrl(path, params, null);
    }

    public static String getUrl(String path, Map<String, String> params, Map<String, String> fileParams) {

        HttpUrl httpUrl = HttpUrl.parse(path);
        if (httpUrl == null) {
            return "";
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        // query params
        if (params != null && !params.isEmpty()) {
            Set<String> paramSet = params.keySet();

            for (String key : paramSet) {
                builder.addQueryParameter(key, params.get(key));
            }
        }

        // file params
        if (fileParams != null && !fileParams.isEmpty()) {
            Set<String> paramSet = fileParams.keySet();

            for (String key : paramSet) {
                Object value = fileParams.get(key);
                if (value != null && (!TextUtils.isEmpty(value.toString()))) {
                    builder.addQueryParameter(key, fileParams.get(key));
                }
            }
        }
        // 生成url
        return builder.build().toString();
    }

    // rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
