/*
 * Builds one Retrofit instance per subclass instance, taking its base URL and OkHttpClient from
 * overridable hooks; subclasses then call createService to get API proxies. The constructor picks
 * the base URL from the global EnvironmentConfig.environment and derives a client from the shared
 * template in OkHttpClientFactory. A hook changes the client only when it returns a non-null or
 * positive value. The constructor then registers the subclass's converter and call adapter
 * factories. All hooks run during construction, so their results are fixed for the life of the
 * instance.
 */
package tech.cylavik.component.network;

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

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class BaseRequest {

    /**
     * Set once by the constructor, and createService depends on it.
     */
    protected Retrofit retrofit;

    /**
     * This runs before the subclass constructor body, so overrides called from here must not rely
     * on subclass fields. Any failure is rethrown as IllegalStateException with its cause.
     */
    protected BaseRequest() {
        try {
            // baseUrl throws on a null or malformed URL, and build throws when there is no base
            // URL; the catch below turns either into an IllegalStateException.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(getCustomClient());
            // Retrofit tries converter factories in the order they were added, after its built-in
            // ones, so list order decides which factory handles a type first.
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

    protected <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Read only at construction, so changing EnvironmentConfig.environment later does not move an
     * existing instance. A null or unlisted environment falls back to the online URL. For example,
     * STUB with a null stubBaseUrl resolves through getStubBaseUrl to getOnlineBaseUrl.
     */
    private String getBaseUrl() {
        EnvironmentConfig.Environment environment = EnvironmentConfig.environment;
        String baseUrl;
        if (EnvironmentConfig.Environment.ONLINE == environment) {
            baseUrl = getOnlineBaseUrl();
        } else if (EnvironmentConfig.Environment.TEST == environment) {
            baseUrl = getTestBaseUrl();
        } else if (EnvironmentConfig.Environment.SIM == environment) {
            baseUrl = getSimBaseUrl();
        } else if (EnvironmentConfig.Environment.STUB == environment) {
            baseUrl = getStubBaseUrl();
        } else {
            baseUrl = getOnlineBaseUrl();
        }
        return baseUrl;
    }

    protected abstract String getOnlineBaseUrl();

    protected abstract String getTestBaseUrl();

    protected String getSimBaseUrl() {
        return getOnlineBaseUrl();
    }

    protected String getStubBaseUrl() {
        return EnvironmentConfig.stubBaseUrl != null ? EnvironmentConfig.stubBaseUrl : getOnlineBaseUrl();
    }

    /**
     * These are appended after the template's StubHostInterceptor, so they run after it and see
     * the already rewritten URL.
     */
    protected List<Interceptor> getInterceptors() {
        return new ArrayList<>();
    }

    protected List<Converter.Factory> getConverterFactory() {
        return new ArrayList<>();
    }

    /**
     * 证书锁定
     * 返回pair 证书使用者名称与对应的sha256值
     */
    protected HashMap<String, String> pinCertificate() {
        return null;
    }

    /**
     * A null or empty map returns null, which leaves the template's pinner in place. Each entry's
     * value is passed to CertificatePinner.Builder.add as the host pattern and its key as the pin.
     */
    private CertificatePinner pinCertificateInternal() {
        HashMap<String, String> map = pinCertificate();
        if (map == null || map.size() <= 0) {
            return null;
        }
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.add(entry.getValue(), entry.getKey());
        }
        return builder.build();
    }

    public List<CallAdapter.Factory> getCallAdapterFactory() {
        return new ArrayList<>();
    }

    protected EventListener.Factory getEventListenerFactory() {
        return null;
    }

    /**
     * Returning false sets Proxy.NO_PROXY, which bypasses any system proxy; true keeps the
     * template's proxy behaviour.
     */
    protected boolean needProxy() {
        return true;
    }

    protected Dns getDns() {
        return null;
    }

    /**
     * This and the read and write getters are in seconds; zero or a negative value keeps the
     * template's timeout, which is 30 seconds for connect and read.
     */
    public long getConnectTimeout() {
        return 0;
    }

    public long getReadTimeout() {
        return 0;
    }

    public long getWriteTimeout() {
        return 0;
    }

    /**
     * In seconds; a positive value overrides the connect, read and write timeouts, zero keeps them.
     */
    public long resetTimeout() {
        return 0;
    }

    /**
     * A non-null factory is paired with the platform default trust manager from
     * defaultTrustManager, not with one chosen by the subclass.
     */
    public SSLSocketFactory getSSLSocketFactory() {
        return null;
    }

    public HostnameVerifier getHostnameVerifier() {
        return  null;
    }

    /**
     * Initialising with a null KeyStore loads the platform default trust store. The first
     * X509TrustManager found is returned, and finding none throws IllegalStateException.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * Each hook is called once for the null or zero check and again for the value, so an override
     * that creates a new object on each call is built twice.
     */
    OkHttpClient getCustomClient() {
        // newBuilder copies the template's settings and interceptors and shares its connection
        // pool and dispatcher, so the template itself stays unchanged.
        OkHttpClient.Builder builder = OkHttpClientFactory.mTemplateClient.newBuilder();
        if (!needProxy()) {
            builder.proxy(Proxy.NO_PROXY);
        }
        for (Interceptor interceptor: getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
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
            builder.sslSocketFactory(getSSLSocketFactory(), defaultTrustManager());
        }
        if (getHostnameVerifier() != null) {
            builder.hostnameVerifier(getHostnameVerifier());
        }
        // These run before the reset block below, so its positive value wins: a read timeout of 60
        // with a reset of 10 ends at 10.
        if (getConnectTimeout() > 0) {
            builder.connectTimeout(getConnectTimeout(), TimeUnit.SECONDS);
        }
        if (getReadTimeout() > 0) {
            builder.readTimeout(getReadTimeout(), TimeUnit.SECONDS);
        }
        if (getWriteTimeout() > 0) {
            builder.writeTimeout(getWriteTimeout(), TimeUnit.SECONDS);
        }
        // A positive reset timeout replaces all three, e.g. a shorter wait while the app is degraded.
        if (resetTimeout() > 0) {
            builder.connectTimeout(resetTimeout(), TimeUnit.SECONDS)
                    .readTimeout(resetTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(resetTimeout(), TimeUnit.SECONDS);
        }
        return builder.build();
    }
}
