/*
 * Holds the shared template client, created once when the class loads, with 30-second read and
 * connect timeouts and a StubHostInterceptor. BaseRequest derives every service client from it, so
 * every such client inherits that interceptor.
 */
package tech.cylavik.component.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;

class OkHttpClientFactory {
    static OkHttpClient mTemplateClient;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new StubHostInterceptor());
        mTemplateClient = builder.build();
    }

    /**
     * The build() call that the APM aspect's closure runs.
     */
    static final OkHttpClient build_aroundBody0(OkHttpClient.Builder builder, JoinPoint joinPoint) {
        return builder.build();
    }

    /**
     * In the STUB environment every request, absolute URLs included, goes to
     * EnvironmentConfig.stubBaseUrl's scheme, host and port.
     */
    static class StubHostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Decided for each request, so a change of environment or stub URL takes effect
            // without rebuilding clients. An unparsable stubBaseUrl gives null and leaves the
            // request as is.
            HttpUrl stub = EnvironmentConfig.environment == EnvironmentConfig.Environment.STUB
                    && EnvironmentConfig.stubBaseUrl != null ? HttpUrl.parse(EnvironmentConfig.stubBaseUrl) : null;
            if (stub != null) {
                HttpUrl url = request.url().newBuilder().scheme(stub.scheme()).host(stub.host()).port(stub.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
