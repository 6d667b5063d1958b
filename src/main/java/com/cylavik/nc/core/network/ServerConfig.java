/*
 * Holds the service base addresses in a lazily created singleton. The instance initializer fills
 * in defaults and applies the ONLINE environment before the constructor body runs. setEnvironment
 * then reassigns the four fields for TEST, SIM, ONLINE or any other value. The public getters
 * compute their result from ConfigManager's time-window and downgrade flags, giving the http form
 * when either flag is set and the https form otherwise.
 */
package com.cylavik.nc.core.network;

import com.mobile.base.Environment;

import com.cylavik.nc.core.f.ConfigManager;

import common.core.base.LazySingleton;

public class ServerConfig {

    private static final LazySingleton<ServerConfig> instance
            = new LazySingleton<ServerConfig>() {
        @Override
        protected ServerConfig create() {
            return new ServerConfig();
        }
    };

    private String xincheClientUrl;
    private String xincheClientApiUrl;
    private String apiUrl;
    private String wuxianUrl;

    {
        // These defaults are overwritten at once by setEnvironment(ONLINE) below.
        xincheClientUrl = "https://client.main.example";
        xincheClientApiUrl = "https://client.main.example";
        apiUrl = "https://api.main.example";
        wuxianUrl = "https://wireless.main.example";

        // 默认线上 ONLINE 环境
        setEnvironment(Environment.ONLINE);
    }

    private ServerConfig() {
    }

    public static ServerConfig getInstance(){
        return instance.get();
    }

    public void setEnvironment(Environment environment) {
        if (environment == Environment.TEST) {
            xincheClientUrl = "http://client.dns.main.example";
            xincheClientApiUrl = "http://client.dns.main.example";
            wuxianUrl = "https://wirelesstest.main.example";
            apiUrl = "https://apitest.main.example";
        } else if (environment == Environment.SIM) {
            xincheClientUrl = "https://client.main.example/";
            xincheClientApiUrl = "http://client-pre.main.example";
            wuxianUrl = "https://wireless-pre.main.example";
            apiUrl = "https://api-pre.main.example";
        } else if (environment == Environment.ONLINE) {
            // For ONLINE the fields take the getter results, so they hold whichever form the
            // ConfigManager flags give at that moment.
            xincheClientUrl = getXincheClientUrl();
            xincheClientApiUrl = getXincheClientApiUrl();
            wuxianUrl = getWuxianUrl();
            apiUrl = getApiUrl();
        } else {
            // Any other environment, including null, gets the https defaults.
            xincheClientUrl = "https://client.main.example";
            xincheClientApiUrl = "https://client.main.example";
            wuxianUrl = "https://wireless.main.example";
            apiUrl = "https://api.main.example";
        }

        setXincheClientUrl(xincheClientUrl);
        setXincheClientApiUrl(xincheClientApiUrl);
        setWuxianUrl(wuxianUrl);
        setApiUrl(apiUrl);
    }

    public void setXincheClientUrl(String xincheClientUrl) {
        this.xincheClientUrl = xincheClientUrl;
    }

    public void setXincheClientApiUrl(String xincheClientApiUrl) {
        this.xincheClientApiUrl = xincheClientApiUrl;
    }

    public void setWuxianUrl(String wuxianUrl) {
        this.wuxianUrl = wuxianUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    private boolean isDebugOrTest() {
        // True while either ConfigManager flag is set, whatever the build type.
        return ConfigManager.isInTimeWindow() || ConfigManager.isDowngraded();
    }

    public String getApiUrl() {
        return isDebugOrTest() ? "http://api.main.example" : "https://api.main.example";
    }

    public String getWuxianUrl() {
        return isDebugOrTest() ? "http://wireless.main.example" : "https://wireless.main.example";
    }

    public String getXincheClientUrl() {
        return isDebugOrTest() ? "http://client.main.example" : "https://client.main.example";
    }

    public String getXincheClientApiUrl() {
        return isDebugOrTest() ? "http://client.main.example" : "https://client.main.example";
    }

    public String getMallUrl() {
        return isDebugOrTest() ? "http://mall-api.mall.example/" : "https://mall-api.mall.example/";
    }

    public String getImkfUrl() {
        return isDebugOrTest() ? "http://imkf-api.main.example/rest-web/" : "https://imkf-api.main.example/rest-web/";
    }

    public String getGatewayUrl() {
        return isDebugOrTest() ? "http://gateway.mall.example/ncmall/" : "https://gateway.mall.example/ncmall/";
    }
}
