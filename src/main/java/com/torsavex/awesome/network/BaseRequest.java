/*
 * Builds one Retrofit instance per subclass instance by deriving an OkHttp client from the shared
 * template in OkHttpClientFactory and layering on whatever the overridable hooks return. The
 * constructor picks a base URL from the static EnvironmentConfig and asks getCustomClient for the
 * client. It then adds converter and call-adapter factories. A hook that returns null, an empty
 * list or a non-positive timeout leaves the template's setting in place. The hooks run from the
 * base constructor, before a subclass's own field initializers, so overrides must rely on
 * constants or static state. The final builder.build() goes through the APM aspect's aroundBuild.
 */
package com.torsavex.awesome.network;

import com.cylavik.apm.capture.hook.OkHttp3Aspect;

import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class BaseRequest {
    /**
     * Static join-point descriptor for the build() call; ajc$preClinit fills it from the static
     * initializer before any instance exists, and getCustomClient reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    protected Retrofit retrofit;

    /**
     * Assigned by the field initializer, which runs before the constructor body, so it is ready
     * when getCustomClient pairs it with a custom SSL socket factory; null when no X509 manager is
     * found.
     */
    private final X509TrustManager trustManager = defaultTrustManager();

    static {
        ajc$preClinit();
    }

    /**
     * 系统默认的证书信任管理器
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust anchors; the
            // first X509TrustManager among the returned managers is taken.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        // Reached when the lookup throws or no returned manager is an X509TrustManager.
        return null;
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Records the signature of OkHttpClient.Builder.build() so the aspect's join point can
        // describe the call it wraps.
        ajc$tjp_0 = (factory = new Factory("BaseRequest.java", BaseRequest.class))
                .makeSJP("method-call",
                factory.makeMethodSig("11", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 131);
    }

    /**
     * A failure here is rethrown as IllegalStateException carrying the original cause, so
     * construction fails instead of leaving retrofit null.
     */
    protected BaseRequest() {
        try {
            // The base URL and client go in first; converters and call adapters are then added in
            // list order, which is the order Retrofit consults them.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(getCustomClient());

            for (Converter.Factory factory : getConverterFactory()) {
                builder.addConverterFactory(factory);
            }
            for (CallAdapter.Factory factory : getCallAdapterFactory()) {
                builder.addCallAdapterFactory(factory);
            }
            retrofit = builder.build();
        } catch (Exception e) {
            throw new IllegalStateException("Failed to build Retrofit", e);
        }
    }

    protected <T> T createService(Class<T> t) {
        return retrofit.create(t);
    }

    private String getBaseUrl() {
        // Comparisons are by reference, so a null environment matches no branch and falls to the
        // online URL. Example: STUB with stubBaseUrl set returns stubBaseUrl; with it null,
        // getStubBaseUrl(), which by default is the online URL.
        if (EnvironmentConfig.Environment.ONLINE == EnvironmentConfig.environment) {
            return getOnlineBaseUrl();
        } else if (EnvironmentConfig.Environment.TEST == EnvironmentConfig.environment) {
            return getTestBaseUrl();
        } else if (EnvironmentConfig.Environment.SIM == EnvironmentConfig.environment) {
            return getSimBaseUrl();
        } else if (EnvironmentConfig.Environment.STUB == EnvironmentConfig.environment) {
            return EnvironmentConfig.stubBaseUrl != null ? EnvironmentConfig.stubBaseUrl : getStubBaseUrl();
        } else {
            return getOnlineBaseUrl();
        }
    }

    protected abstract String getOnlineBaseUrl();

    protected abstract String getTestBaseUrl();

    /**
     * SIM and STUB use the online URL unless a subclass overrides these.
     */
    protected String getSimBaseUrl() {
        return getOnlineBaseUrl();
    }

    protected String getStubBaseUrl() {
        return getOnlineBaseUrl();
    }

    protected List<Interceptor> getInterceptors() {
        return new ArrayList<>();
    }

    /**
     * The default, true, keeps the template's proxy selection; false forces Proxy.NO_PROXY so
     * connections go direct even when a system proxy is configured.
     */
    protected boolean needProxy() {
        return true;
    }

    protected List<Converter.Factory> getConverterFactory() {
        return new ArrayList<>();
    }

    protected Dns getDns() {
        return null;
    }

    /**
     * @return eventListenerFactory
     * 获取网络访问过程中的事件监听器
     */
    protected EventListener.Factory getEventListenerFactory() {
        return null;
    }

    /**
     * @return pinCertificate
     * 为http证书配置公钥，防止中间人攻击
     * key 为证书公钥 pin，value 为域名；为 null 或为空时不做证书锁定
     */
    protected HashMap<String, String> pinCertificate() {
        return null;
    };

    /**
     * returnType CertificatePinner
     * 根据域名配置公钥
     */
    private CertificatePinner pinCertificateInternal() {
        CertificatePinner certificatePinner = null;
        HashMap<String, String> pinnedMap = pinCertificate();
        // A null or empty map yields a null pinner, which leaves the template's pinner unchanged.
        // Each entry is added with the value as host pattern and the key as pin, so a map keyed by
        // pin holds each pin once.
        if (pinnedMap != null && pinnedMap.size() > 0) {
            CertificatePinner.Builder builder = new CertificatePinner.Builder();
            for (Map.Entry<String, String> entry : pinnedMap.entrySet()) {
                builder.add(entry.getValue(), entry.getKey());
            }
            certificatePinner = builder.build();
        }
        return certificatePinner;
    }

    public List<CallAdapter.Factory> getCallAdapterFactory() {
        return new ArrayList<>();
    }

    /**
     * Timeouts are in seconds and are applied only when positive; 0, the default, keeps the
     * template's values (30 s read and connect).
     */
    public long getWriteTimeout() {
        return 0;
    }

    public long getReadTimeout() {
        return 0;
    }

    public long getConnectTimeout() {
        return 0;
    }

    /**
     * @return ssl socket factory
     */
    public SSLSocketFactory getSSLSocketFactory() {
        return null;
    }

    /**
     * @return hostname verifier
     */
    public HostnameVerifier getHostnameVerifier() {
        return null;
    }

    /**
     * @return okHttpClient
     */
    OkHttpClient getCustomClient() {
        try {
            // newBuilder starts from the shared template, so the derived client shares its
            // connection pool and dispatcher and inherits its timeouts; interceptors are appended
            // after any the template already holds.
            OkHttpClient.Builder builder = OkHttpClientFactory.mTemplateClient.newBuilder();

            if (!needProxy()) {
                builder.proxy(Proxy.NO_PROXY);
            }

            List<Interceptor> interceptors = getInterceptors();
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }

            // Each hook is called once for the null check and again for the value, so a hook that
            // creates a new object per call (such as getDns in WuxianRequest) supplies the second
            // instance.
            if (getDns() != null) {
                builder.dns(getDns());
            }

            if (getEventListenerFactory() != null) {
                builder.eventListenerFactory(getEventListenerFactory());
            }

            if (pinCertificateInternal() != null) {
                builder.certificatePinner(pinCertificateInternal());
            }

            if (getSSLSocketFactory() != null) {
                // The socket factory is paired with the default trust manager from the field, not
                // with one supplied by the subclass.
                builder.sslSocketFactory(getSSLSocketFactory(), trustManager);
            }

            if (getHostnameVerifier() != null) {
                builder.hostnameVerifier(getHostnameVerifier());
            }

            if (getConnectTimeout() > 0) {
                builder.connectTimeout(getConnectTimeout(), TimeUnit.SECONDS);
            }

            if (getReadTimeout() > 0) {
                builder.readTimeout(getReadTimeout(), TimeUnit.SECONDS);
            }

            if (getWriteTimeout() > 0) {
                builder.writeTimeout(getWriteTimeout(), TimeUnit.SECONDS);
            }

            // builder.build() runs through the APM aspect
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, builder);
            OkHttp3Aspect aspect = OkHttp3Aspect.aspectOf();
            Object[] state = {this, builder, point};
            // aroundBuild receives a closure over this, the builder and the join point, and
            // returns the built client, which is cast back here.
            return (OkHttpClient) aspect.aroundBuild(new BaseRequest$AjcClosure1(state).linkClosureAndJoinPoint(4112));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates unwrapped through rethrow$ and then
            // becomes the constructor's IllegalStateException.
            throw rethrow$(throwable);
        }
    }

    static final OkHttpClient build_aroundBody0(BaseRequest request, OkHttpClient.Builder builder, JoinPoint point) {
        return builder.build();
    }

    /**
     * The unchecked cast to T lets a checked throwable escape undeclared and unwrapped; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
