/*
 * A singleton that owns one OkHttpClient and a map of Retrofit service proxies keyed by interface
 * simple name, and invokes their methods by name. Every request on that client passes an
 * interceptor that gathers the form and query parameters and asks SignHelper for a token, which it
 * appends as a sign query parameter. The same interceptor attaches the shared base headers plus a
 * fresh request id. The client is built through OkHttp3Aspect's around advice. A service must be
 * registered by initDataSourceService before execAsyncRequest or execSyncRequest can name it, and
 * execSyncRequest turns every failure into a RemoteResponse whose code is -1 to -4 or the HTTP
 * status.
 */
package com.cylavik.im.imhttplib;

import android.util.Log;

import com.cylavik.apm.capture.hook.OkHttp3Aspect;
import com.cylavik.im.imhttplib.callback.AsyncGetCallback;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imhttplib.callback.RemoteCallback;
import com.cylavik.im.imhttplib.converter.ConverterHelper;
import com.cylavik.im.imhttplib.converter.NullOnEmptyConverterFactory;
import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.imhttplib.util.SignHelper;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Http请求管理类
 *
 */
@SuppressWarnings("UnusedReturnValue")
public class HttpManager<T, K> {
    /**
     * Static description of the builder.build() call, filled in by ajc$preClinit from the static
     * initializer before any instance exists; initHttpClient uses it to make the join point handed
     * to the aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static final String TAG = HttpManager.class.getSimpleName();

    static {
        ajc$preClinit();
    }

    private OkHttpClient mOkHttpClient = null;
    /**
     * Keyed by the interface's simple name, so two interfaces with the same simple name in
     * different packages replace each other.
     */
    private Map<String, T> mDataSourceService = null;
    // 头的map
    private Map<String, String> mBaseHeaderMap = null;

    private HttpManager() {
        mOkHttpClient = initHttpClient();
        mDataSourceService = new ConcurrentHashMap<>();
        mBaseHeaderMap = new ConcurrentHashMap<>();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HttpManager.java", HttpManager.class);
        ajc$tjp_0 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 229);
    }

    public static HttpManager getInstance() {
        return HttpManagerHolder.sInstance;
    }

    /**
     * Holder
     */
    private static class HttpManagerHolder {
        /**
         * Initializing this holder class creates the manager once, on the first getInstance call,
         * and JVM class initialization makes that thread-safe.
         */
        private static final HttpManager sInstance = new HttpManager();
    }

    /**
     * Replaces the map object the interceptor reads rather than copying entries into it; the
     * interceptor later writes http_x_request_id into whichever map is set here.
     */
    public void setHeaderMap(ConcurrentHashMap<String, String> baseHeaderMap) {
        this.mBaseHeaderMap = baseHeaderMap;
    }

    /**
     * 初始化OkHttp
     */
    private OkHttpClient initHttpClient() {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // 添加签名
        okBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl url = request.url();
                RequestBody requestBody = request.body();
                HashMap<String, String> encodeMap = new HashMap<>();
                Map<String, String> paramMap = new HashMap<>();
                // Only FormBody fields are collected. Names stay encoded, values are URL-decoded,
                // and query values come already decoded from HttpUrl, so JSON or other bodies add
                // nothing to the signature.
                if (requestBody instanceof FormBody) {
                    for (int i = 0; i < ((FormBody) requestBody).size(); i++) {
                        String key = ((FormBody) requestBody).encodedName(i);
                        String value = ((FormBody) requestBody).encodedValue(i);
                        if (value != null) {
                            value = URLDecoder.decode(value, "UTF-8");
                            paramMap.put(key, value);
                        }
                    }
                }
                // Query parameters are put after form fields, so a key present in both keeps the
                // query value; a parameter with no value, such as "?a", is skipped.
                for (int i = 0; i < url.querySize(); i++) {
                    String key = url.queryParameterName(i);
                    String value = url.queryParameterValue(i);
                    if (value != null) {
                        paramMap.put(key, value);
                    }
                }
                // The token is computed from the original URL and the merged parameters, so the
                // sign parameter added next is not part of its own input.
                String token = SignHelper.getTokens(url.toString(), paramMap, encodeMap);

                HttpUrl newUrl = url.newBuilder()
                        .addQueryParameter("sign", token)
                        .build();

                Request.Builder newBuilder = request.newBuilder();
                String requestId = SignHelper.getUUID();

                try {
                    // 添加BaseHeader
                    if (mBaseHeaderMap != null && !mBaseHeaderMap.isEmpty()) {
                        mBaseHeaderMap.put("http_x_request_id", requestId);
                        for (String k : mBaseHeaderMap.keySet()) {
                            String v = mBaseHeaderMap.get(k);
                            // A null value becomes an empty header, and every other value goes
                            // through encodeHeadInfo, because OkHttp rejects control and non-ASCII
                            // characters in header values.
                            newBuilder.header(k, v == null ? "" : encodeHeadInfo(v));
                        }
                    } else {
                        // A null or empty map is replaced by a new map holding only the request
                        // id, so later requests take the first branch.
                        mBaseHeaderMap = new ConcurrentHashMap<>();
                        mBaseHeaderMap.put("http_x_request_id", requestId);
                        for (String k : mBaseHeaderMap.keySet()) {
                            String v = mBaseHeaderMap.get(k);
                            newBuilder.header(k, v == null ? "" : encodeHeadInfo(v));
                        }
                    }
                    newBuilder.header("http_x_request_id", encodeHeadInfo(requestId));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                newBuilder.url(newUrl);
                String httpXRequestId = requestId;
                Log.i(TAG, "url=" + url.encodedPath() + " ，" + " http_x_request_id=" + httpXRequestId);
                request = newBuilder.build();
                return chain.proceed(request);
            }

            private String encodeHeadInfo(String header) {
                StringBuffer buffer = new StringBuffer();
                char c;
                int size = header.length();
                for (int index = 0; index < size; index++) {
                    c = header.charAt(index);
                    if (c > 0x1F && c < 0x7f) {
                        buffer.append(c);
                    } else {
                        buffer.append(String.format("\\u%04x", (int) c));
                    }
                }
                return buffer.toString();
            }

            // Builds a log block from the headers and the request line. It returns without logging
            // at all when there is no body, and the body text is read only when a content type is
            // set.
            private void printRequestMessage(Request request) {
                if (request == null) {
                    return;
                }
                StringBuffer messageBuffer = new StringBuffer();
                messageBuffer.append("\n");
                messageBuffer.append("========================Start  Request========================\n");
                messageBuffer.append("request headers=[").append(request.headers().toString()).append("]\n");
                messageBuffer.append("request=[").append(request.toString()).append("]\n");
                RequestBody requestBody = request.body();
                if (requestBody == null) {
                    return;
                }
                String bodyString = "";
                try {
                    final Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        bodyString = buffer.readString(contentType.charset() == null ? StandardCharsets.UTF_8 : contentType.charset());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

                messageBuffer.append("body=[").append(bodyString).append("]\n");
                messageBuffer.append("========================End   Request========================\n");
                Log.d(TAG, messageBuffer.toString());
            }

            private void printResponseMessage(Response response) {
                if (response == null || !response.isSuccessful()) {
                    return;
                }

                StringBuffer messageBuffer = new StringBuffer();
                messageBuffer.append("\n");
                messageBuffer.append("========================Start  Response========================\n");
                messageBuffer.append("request headers=[").append(response.headers().toString()).append("]\n");
                messageBuffer.append("request=[").append(response.toString()).append("]\n");
                ResponseBody responseBody = response.body();
                long contentLength = responseBody.contentLength();
                BufferedSource source = responseBody.source();
                try {
                    // Buffer the entire body.
                    source.request(Long.MAX_VALUE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Buffer buffer = source.buffer();
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset() == null ? StandardCharsets.UTF_8 : contentType.charset();
                }

                String bodyString = "";
                if (contentLength != 0) {
                    // The body is read from a clone of the source buffer, so the caller can still
                    // consume the response; a length of 0 skips it, while -1 (unknown) still
                    // reads.
                    bodyString = buffer.clone().readString(charset);
                }

                messageBuffer.append("body=[").append(bodyString).append("]\n");
                messageBuffer.append("========================End  Response========================\n");
                Log.d(TAG, messageBuffer.toString());
            }
        });
        okBuilder.connectTimeout(10, TimeUnit.SECONDS);
        okBuilder.readTimeout(20, TimeUnit.SECONDS);
        okBuilder.writeTimeout(20, TimeUnit.SECONDS);
        okBuilder.retryOnConnectionFailure(true);
        // build() 经过APM切面执行
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, okBuilder);
        try {
            OkHttp3Aspect aspect = OkHttp3Aspect.aspectOf();
            Object[] closureState = {this, okBuilder, joinPoint};
            // The advice receives a closure holding this manager, the builder and the join point,
            // and proceeding through it runs build_aroundBody0, which does the real build.
            return (OkHttpClient) aspect.aroundBuild(new HttpManager$AjcClosure1(closureState).linkClosureAndJoinPoint(4112));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable, checked or not, without wrapping it, and the
            // throw keyword ends this branch without a return value.
            throw sneakyThrow(throwable);
        }
    }

    static final OkHttpClient build_aroundBody0(HttpManager manager, OkHttpClient.Builder builder, JoinPoint joinPoint) {
        return builder.build();
    }

    public void initDataSourceService(String baseUrl, Class<T> serviceClass) {
        initDataSourceService(baseUrl, serviceClass, null);
    }

    /**
     * Retrofit asks converter factories in the order they were added, so
     * NullOnEmptyConverterFactory sees each body first, and the given factory, or
     * ConverterHelper's default, handles the rest.
     */
    public void initDataSourceService(String baseUrl, Class<T> serviceClass, Converter.Factory converterFactory) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addConverterFactory(new NullOnEmptyConverterFactory()) // 如果返回为null，不转换
                .addConverterFactory(converterFactory == null ? ConverterHelper.getConverter() : converterFactory)
        ;
        Retrofit retrofit = builder.build();
        T service = retrofit.create(serviceClass);
        // Calling again for the same interface replaces the earlier service.
        mDataSourceService.put(serviceClass.getSimpleName(), service);
    }

    /**
     * 异步请求
     */
    @SuppressWarnings("unchecked")
    public void execAsyncRequest(String serviceName, String method, RemoteApiCallback<K> apiCallback, Object... params) {
        retrofit2.Call<RemoteResponse<K>> request = parseApiMethod(serviceName, method, params);
        if (request != null) {
            request.enqueue(new RemoteCallback(apiCallback));
        } else {
            // A lookup or reflection failure reports -4 to the callback at once, on the calling
            // thread.
            apiCallback.onFailure(-4, "Method parse error!");
        }
    }

    /**
     * 同步请求，勿在UI线程调用
     */
    public RemoteResponse<K> execSyncRequest(String serviceName, String method, Object... params) {
        RemoteResponse<K> remoteResponse;
        retrofit2.Call<RemoteResponse<K>> request = parseApiMethod(serviceName, method, params);
        if (request != null) {
            try {
                retrofit2.Response<RemoteResponse<K>> response = request.execute();
                if (response != null) {
                    if (response.isSuccessful()) {
                        // A successful call with a null body, such as an HTTP 204, yields a new
                        // RemoteResponse with code -1.
                        remoteResponse = response.body() != null ? response.body() : new RemoteResponse<K>();
                        if (response.body() == null) {
                            remoteResponse.setCode(-1);
                            remoteResponse.setMessage("Null response body error!");
                        }
                    } else {
                        remoteResponse = new RemoteResponse<K>();
                        remoteResponse.setCode(response.code());
                        remoteResponse.setMessage(response.message());
                    }
                } else {
                    remoteResponse = new RemoteResponse<>();
                    remoteResponse.setCode(-2);
                    remoteResponse.setMessage("Null response error!");
                }
            } catch (Exception e) {
                e.printStackTrace();
                remoteResponse = new RemoteResponse<>();
                remoteResponse.setCode(-3);
                remoteResponse.setMessage("Network request error, please try again later!");
            }
        } else {
            remoteResponse = new RemoteResponse<K>();
            remoteResponse.setCode(-4);
            remoteResponse.setMessage("Method parse error!");
        }
        return remoteResponse;
    }

    /**
     * A plain GET on the shared client, so it is signed and given headers like the Retrofit calls.
     * Callbacks run on OkHttp's dispatcher thread. With a callback, the callback owns the response
     * and must close it; without one, the response is closed here.
     */
    public void execAsyncGet(String url,final AsyncGetCallback callback) {
        Request request = new Request.Builder().url(url).build();
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e2) {
                if (callback != null) {
                    callback.onFailure(e2.getMessage());
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (callback != null) {
                    callback.onResponse(response);
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Finds the method by name and by the runtime classes of params, so argument types must match
     * the declaration exactly. A null argument is matched as String, and an int passed through the
     * varargs arrives as Integer, so a method declared with int is not found and null is returned.
     */
    @SuppressWarnings("unchecked")
    private retrofit2.Call<RemoteResponse<K>> parseApiMethod(String serviceName, String method, Object... params) {
        Class[] paramTypes = new Class[params.length];
        try {
            for (int i = 0; i < paramTypes.length; i++) {
                if (params[i] != null) {
                    paramTypes[i] = params[i].getClass();
                } else {
                    paramTypes[i] = String.class; // 基本类型不能为null
                }
            }
            // An unregistered serviceName gives null here; the NullPointerException that follows
            // is caught below and the method returns null.
            T service = mDataSourceService.get(serviceName);
            Method m = service.getClass().getDeclaredMethod(method, paramTypes);
            return (retrofit2.Call<RemoteResponse<K>>) m.invoke(service, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
