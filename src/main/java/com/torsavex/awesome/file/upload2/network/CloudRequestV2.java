/*
 * Hands out unexecuted Retrofit calls for uploads to any host: put sends a raw body to /{id}, and
 * post sends a multipart form to /. Each API is created once per domain string and cached in its
 * own map, and each new domain gets its own freshly built OkHttpClient. Each client's build call
 * goes through the APM OkHttp aspect, using a static join-point part prepared in the static
 * initializer and a closure whose run calls back into buildPostClient or buildPutClient. Both
 * public methods are synchronized on the singleton, which serializes access to the two maps.
 */
package com.torsavex.awesome.file.upload2.network;

import com.torsavex.awesome.file.upload2.log.UploadLogger;
import com.cylavik.apm.capture.hook.OkHttp3Aspect;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * simple use for put、post
 */

public class CloudRequestV2 implements UploadLogger {

    private final Map<String, PutUploadApi> putHostRetrofitMap;
    private final Map<String, PostUploadApi> postHostRetrofitMap;
    /**
     * In seconds, so the read, connect and write timeouts are each ten minutes.
     */
    private static final long DEFAULT_TIMEOUT = 600L;

    /**
     * Describe the two build call sites; both must be set before getPostOkHttpClient or
     * getPutOkHttpClient passes them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart postBuildJoinPoint;
    private static JoinPoint.StaticPart putBuildJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("CloudRequestV2.java", CloudRequestV2.class);
        postBuildJoinPoint = factory.makeSJP(
                "method-call",
                factory.makeMethodSig("11", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"),
                88);
        putBuildJoinPoint = factory.makeSJP(
                "method-call",
                factory.makeMethodSig("11", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"),
                107);
    }

    /**
     * The instance is created on the first getInstance call, and class initialization makes that
     * happen once across threads.
     */
    private static final class SingletonHolder {
        private static final CloudRequestV2 INSTANCE = new CloudRequestV2();
    }

    static {
        // Runs when CloudRequestV2 is initialized, which precedes any getInstance call and so any
        // client build.
        initJoinPoints();
    }

    private CloudRequestV2() {
        putHostRetrofitMap = new HashMap<>();
        postHostRetrofitMap = new HashMap<>();
    }

    public static CloudRequestV2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    interface PutUploadApi {
        @PUT("/{id}")
        Call<ResponseBody> list(@HeaderMap Map<String, String> headers, @Path("id") String id, @Body RequestBody body);
    }

    /**
     * Retrofit's baseUrl rejects an unparseable domain with IllegalArgumentException before
     * anything is cached, so the next call for that domain tries again.
     */
    public synchronized Call<ResponseBody> put(String domain, Map<String, String> headers, String id, RequestBody body) {
        boolean clientIsNew = false;
        PutUploadApi putUploadApi = putHostRetrofitMap.get(domain);
        if (putUploadApi == null) {
            clientIsNew = true;
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(domain)
                    .client(getPutOkHttpClient())
                    .build();
            putUploadApi = retrofit.create(PutUploadApi.class);
            putHostRetrofitMap.put(domain, putUploadApi);
        }

        // Header names and id are logged; header values are not.
        getUploadLogger().i(
                String.format("[CloudRequest-put] host:%s, clientIsNew:%s, headers:%s, path:%s",
                        domain, clientIsNew, headers == null ? null : headers.keySet(), id));
        return putUploadApi.list(headers, id, body);
    }

    /**
     * Its client has no Content-Type-stripping interceptor, so the multipart Content-Type,
     * boundary included, is sent as OkHttp sets it.
     */
    interface PostUploadApi {

        @Multipart
        @POST("/")
        Call<ResponseBody> upload(@Part List<MultipartBody.Part> params);
    }


    public synchronized Call<ResponseBody> post(String domain, List<MultipartBody.Part> params) {
        boolean clientIsNew = false;

        PostUploadApi postUploadApi = postHostRetrofitMap.get(domain);
        if (postUploadApi == null) {
            clientIsNew = true;
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(domain)
                    .client(getPostOkHttpClient())
                    .build();
            postUploadApi = retrofit.create(PostUploadApi.class);
            postHostRetrofitMap.put(domain, postUploadApi);
        }

        getUploadLogger().i(
                String.format("[CloudRequest-post] host:%s, clientIsNew:%s", domain, clientIsNew));
        return postUploadApi.upload(params);
    }

    /**
     * Builds a new client on every call; post calls it only for an uncached domain, so each domain
     * keeps its own client and connection pool.
     */
    private OkHttpClient getPostOkHttpClient() {
        try {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(0, 5, TimeUnit.MINUTES))
                    .protocols(Arrays.asList(Protocol.HTTP_1_1))
                    .connectionSpecs(Arrays.asList(getCustomConnectionSpec(), ConnectionSpec.CLEARTEXT));

            // the build call is routed through the APM OkHttp aspect
            JoinPoint joinPoint = Factory.makeJP(postBuildJoinPoint, this, clientBuilder);
            OkHttp3Aspect aspect = OkHttp3Aspect.aspectOf();
            Object[] closureArgs = {this, clientBuilder, joinPoint};
            // The advice receives the closure linked to the join point; when it proceeds, the
            // closure's run performs the real build.
            return (OkHttpClient) aspect.aroundBuild(
                    new CloudRequestV2$PostClientClosure(closureArgs).linkClosureAndJoinPoint(4112));
        } catch (Throwable throwable) {
            // rethrow is typed to return RuntimeException, so it can be written as a throw and the
            // method needs no return after it.
            throw rethrow(throwable);
        }
    }

    static final OkHttpClient buildPostClient(CloudRequestV2 request, OkHttpClient.Builder clientBuilder,
                                              JoinPoint joinPoint) {
        return clientBuilder.build();
    }

    private OkHttpClient getPutOkHttpClient() {
        try {
            // As a network interceptor it runs after OkHttp has added headers derived from the
            // body, so this also removes the Content-Type taken from the RequestBody's media type.
            Interceptor interceptor = chain -> {
                final Request original = chain.request();
                final Request authorized = original.newBuilder()
                        .removeHeader("Content-Type")
                        .build();
                return chain.proceed(authorized);
            };

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .addNetworkInterceptor(interceptor)
                    .connectionPool(new ConnectionPool(0, 5, TimeUnit.MINUTES))
                    .protocols(Arrays.asList(Protocol.HTTP_1_1))
                    .connectionSpecs(Arrays.asList(getCustomConnectionSpec(), ConnectionSpec.CLEARTEXT));

            // the build call is routed through the APM OkHttp aspect
            JoinPoint joinPoint = Factory.makeJP(putBuildJoinPoint, this, clientBuilder);
            OkHttp3Aspect aspect = OkHttp3Aspect.aspectOf();
            Object[] closureArgs = {this, clientBuilder, joinPoint};
            return (OkHttpClient) aspect.aroundBuild(
                    new CloudRequestV2$PutClientClosure(closureArgs).linkClosureAndJoinPoint(4112));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final OkHttpClient buildPutClient(CloudRequestV2 request, OkHttpClient.Builder clientBuilder,
                                             JoinPoint joinPoint) {
        return clientBuilder.build();
    }

    /**
     * Starts from COMPATIBLE_TLS and widens it to every cipher suite and TLS version the socket
     * has enabled.
     */
    private ConnectionSpec getCustomConnectionSpec() {
        return new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                .allEnabledCipherSuites()
                .allEnabledTlsVersions()
                .supportsTlsExtensions(true)
                .build();
    }

    // rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
