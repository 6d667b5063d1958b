/*
 * Lazily builds one process-wide Retrofit instance for the permission endpoints and hands out API
 * proxies from it. Construction picks a base URL from EnvironmentConfig and builds an OkHttp
 * client with 30-second timeouts, routing each OkHttpClient.Builder.build call through
 * OkHttp3Aspect.aroundBuild via a closure object. It then adds the gzip interceptor, adds an
 * HttpDNS resolver when online, and registers the FastJson converter. The static join-point parts
 * are created in the static initializer before any instance exists, because buildClient passes
 * them to Factory.makeJP.
 */
package com.cylavik.tech.permission.runtime.ui.remote;

import com.cylavik.apm.capture.hook.OkHttp3Aspect;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.GzipRequestInterceptor;
import tech.cylavik.component.network.TecentHttpDNS;

public class PermissionService {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed service
     * to other threads.
     */
    private static volatile PermissionService instance;
    protected final Retrofit retrofit;
    /**
     * Static join-point descriptors for the two build calls, created once in initPointcuts and
     * shared by every join point made later.
     */
    private static JoinPoint.StaticPart firstBuildPoint = null;
    private static JoinPoint.StaticPart secondBuildPoint = null;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("PermissionService.java", PermissionService.class);
        // Both describe OkHttpClient.Builder.build returning OkHttpClient and differ only in their
        // last argument.
        firstBuildPoint = factory.makeSJP("method-call", factory.makeMethodSig("11", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 61);
        secondBuildPoint = factory.makeSJP("method-call", factory.makeMethodSig("11", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 73);
    }

    /**
     * Return retrofit permission api object
     *
     * @return Return retrofit permission api object
     */
    public static PermissionApi getPermissionApi() {
        // Each call creates a new proxy from the shared Retrofit, so callers may keep and reuse
        // the result.
        return getInstance().createApi(PermissionApi.class);
    }

    /**
     * 创建 Api
     *
     * @param apiType Class Type
     * @param <T>     Api 类
     * @return Api 具体实现
     */
    public <T> T createApi(Class<T> apiType) {
        return retrofit.create(apiType);
    }

    public static PermissionService getInstance() {
        // The outer check avoids locking once initialized. The inner check, made under the lock,
        // stops two threads that both saw null from constructing twice.
        if (instance == null) {
            synchronized (PermissionService.class) {
                if (instance == null) {
                    instance = new PermissionService();
                }
            }
        }
        return instance;
    }

    private PermissionService() {
        // The base URL and client are fixed here, so later changes to EnvironmentConfig do not
        // affect the existing singleton.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(getBaseUrl()).client(buildClient());
        for (Converter.Factory factory : getConverterFactories()) {
            builder.addConverterFactory(factory);
        }
        retrofit = builder.build();
    }


    private String getBaseUrl() {
        // The stub URL is used only in the STUB environment and only when it is non-null. Example:
        // environment STUB with stubBaseUrl null falls through, isOnline is false, and the test
        // host is returned.
        if (EnvironmentConfig.Environment.STUB == EnvironmentConfig.environment && EnvironmentConfig.stubBaseUrl != null) {
            return EnvironmentConfig.stubBaseUrl;
        }
        return isOnline() ? "https://online-api.example" : "https://test-api.example";
    }

    OkHttpClient buildClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    // 设置读取超时时间
                    .readTimeout(30, TimeUnit.SECONDS)
                    // 设置链接超时时间
                    .connectTimeout(30, TimeUnit.SECONDS);
            // The first client is built through the aspect, and newBuilder copies its settings,
            // including both 30-second timeouts, into builder1 for further configuration. The
            // closure carries this, the builder and a join point so the aspect can proceed to
            // buildFirstClient.
            OkHttpClient.Builder builder1 = ((OkHttpClient) OkHttp3Aspect.aspectOf().aroundBuild(new BuildFirstClientClosure(new Object[]{this, builder, Factory.makeJP(firstBuildPoint, this, builder)}).linkClosureAndJoinPoint(4112))).newBuilder();
            //开启Gzip上传能力
            for (Interceptor interceptor : getInterceptors()) {
                builder1.addInterceptor(interceptor);
            }
            // Only the ONLINE environment gets HttpDNS. Test and stub environments keep OkHttp's
            // default resolver.
            if (isOnline()) {
                //开启HttpDNS
                builder1.dns(new TecentHttpDNS());
            }
            //开启APM
            return (OkHttpClient) OkHttp3Aspect.aspectOf().aroundBuild(new BuildSecondClientClosure(new Object[]{this, builder1, Factory.makeJP(secondBuildPoint, this, builder1)}).linkClosureAndJoinPoint(4112));
        } catch (Throwable throwable) {
            // sneakyThrow throws the original throwable itself, checked or not. The throw keyword
            // here is never reached and only lets the method end without a return.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reached from BuildFirstClientClosure.run when the aspect proceeds; it returns the plain
     * build result for the aspect to pass back.
     */
    static final OkHttpClient buildFirstClient(PermissionService _this, OkHttpClient.Builder builder, JoinPoint joinPoint) {
        return builder.build();
    }

    /**
     * Reached from BuildSecondClientClosure.run; its result is the client that Retrofit uses.
     */
    static final OkHttpClient buildSecondClient(PermissionService _this, OkHttpClient.Builder builder1, JoinPoint joinPoint) {
        return builder1.build();
    }


    /**
     * 获取拦截器
     *
     * @return 拦截器列表
     */
    protected List<Interceptor> getInterceptors() {
        // Returns a new list on each call. buildClient adds its entries in order after the first
        // build, so they appear only on the final client.
        List<Interceptor> list = new ArrayList<>();
        list.add(new GzipRequestInterceptor());
        return list;
    }

    /**
     * 获取 Converter.Factory 类
     *
     * @return Converter.Factory
     */
    protected List<Converter.Factory> getConverterFactories() {
        List<Converter.Factory> list = new ArrayList<>();
        // Retrofit consults converter factories in the order added. With only FastJson registered,
        // every request and response body goes through it.
        list.add(FastJsonConverterFactory.create());
        return list;
    }

    private boolean isOnline() {
        return EnvironmentConfig.Environment.ONLINE == EnvironmentConfig.environment;
    }

    /**
     * 不声明地重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged and checked
        // exceptions escape without a throws clause. The declared RuntimeException is never
        // actually returned.
        throw (T) throwable;
    }
}
