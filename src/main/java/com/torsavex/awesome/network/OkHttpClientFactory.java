/*
 * Holds one template OkHttpClient, built once during class initialization with 30-second read and
 * connect timeouts. BaseRequest copies it through newBuilder for each request class. The build
 * call is routed through the APM aspect's aroundBuild, using a closure and a join point whose
 * static part ajc$preClinit prepares first.
 */
package com.torsavex.awesome.network;

import com.cylavik.apm.capture.hook.OkHttp3Aspect;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OkHttpClientFactory {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Set only by the static initializer; if that fails, the class fails to initialize and no
     * request can be constructed.
     */
    static OkHttpClient mTemplateClient = null;

    static {
        try {
            // Must come before Factory.makeJP below, which reads ajc$tjp_0.
            ajc$preClinit();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS);

            // builder.build() runs through the APM aspect
            JoinPoint point = Factory.makeJP(ajc$tjp_0, null, builder);
            OkHttp3Aspect aspect = OkHttp3Aspect.aspectOf();
            Object[] state = {builder, point};
            mTemplateClient = (OkHttpClient) aspect.aroundBuild(new OkHttpClientFactory$AjcClosure1(state)
                    .linkClosureAndJoinPoint(16));
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, and the JVM then reports it as a class
            // initialization failure.
            throw rethrow$(throwable);
        }
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("OkHttpClientFactory.java", OkHttpClientFactory.class))
                .makeSJP("method-call",
                factory.makeMethodSig("11", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 18);
    }

    static final OkHttpClient build_aroundBody0(OkHttpClient.Builder builder, JoinPoint point) {
        return builder.build();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
