/*
 * A lazily created singleton that initialises the Beacon UserAction SDK and MSDKDnsResolver, then
 * answers host lookups through that resolver. init2 must run before resolveHost does anything.
 * Until then, in debug builds, or while a system HTTP proxy is configured, resolveHost returns
 * null so callers fall back to other resolution.
 */
package com.cylavik.nc.core.network;

import android.app.Application;
import android.net.Uri;

import com.tencent.beacon.event.UserAction;
import com.tencent.msdk.dns.MSDKDnsResolver;

import common.core.base.Common;
import common.core.base.Singleton;

import tech.cylavik.component.log.GLog;

public final class HttpDNSPlugin {
    private static final Singleton<HttpDNSPlugin> instance = new Singleton<HttpDNSPlugin>() {
        @Override
        protected HttpDNSPlugin createInstance() {
            return new HttpDNSPlugin();
        }
    };
    private final String tag;
    private boolean initialized;


    private HttpDNSPlugin() {
        tag = "HttpDNSPlugin";
    }

    public static HttpDNSPlugin getInstance() {
        return instance.get();
    }

    public void init2(Application context) {
        // A failure in the reporting SDK setup is only logged, so the DNS resolver below is still
        // initialised.
        try {
            UserAction.setAppkey("YOUR_BEACON_APP_KEY");
            UserAction.initUserAction(context);
        } catch (Exception e) {
            GLog.e(tag, e.toString());
        }

        MSDKDnsResolver.getInstance().init(context.getApplicationContext(), "YOUR_BEACON_APP_KEY",
                "YOUR_DNS_ID", "YOUR_DNS_KEY","119.29.29.98", Common.getInstance().isDebug(), 1000);
        MSDKDnsResolver.getInstance().WGSetDnsOpenId("YOUR_DNS_ID");
        // Set only after both resolver calls return without throwing; an exception from either one
        // leaves every lookup returning null.
        initialized = true;
    }

    public String resolveHost(String host) {
        if (Common.getInstance().isDebug()) {
            // 调试环境不使用httpdns
            return null;
        }
        if (!initialized) {
            return null;
        }
        String ip = null;
        // When a proxy is configured the resolver is not queried and null is returned.
        if (!isProxySet() && Uri.parse(host) != null) {
            ip = MSDKDnsResolver.getInstance().getAddrByName(host);
        }
        return ip;
    }

    /**
     * 检查当前网络是否设置了代理
     */
    private boolean isProxySet() {
        String host = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // Both system properties must be present; a proxy host without a port counts as no proxy.
        return host != null && portStr != null;
    }
}
