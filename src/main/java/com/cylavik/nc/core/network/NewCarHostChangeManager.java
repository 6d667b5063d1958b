/*
 * A singleton holding four host strings (client, backup client, wuxian and api) whose values
 * depend on the selected Environment. The constructor seeds online values and then applies
 * Environment.ONLINE. applyEnvironment later switches all four hosts at once. The individual
 * setters can override a single host, but only until the next applyEnvironment call replaces it.
 */
package com.cylavik.nc.core.network;

import com.mobile.base.Environment;

import common.core.base.Singleton;

public class NewCarHostChangeManager {
    private static final Singleton<NewCarHostChangeManager> instance = new Singleton<NewCarHostChangeManager>() {
        @Override
        protected NewCarHostChangeManager createInstance() {
            return new NewCarHostChangeManager();
        }
    };

    private String clientHost; // host configure for nc

    private String clientBackupHost; // host configure for nc

    private String wuxianHost;

    private String apiHost;

    public static NewCarHostChangeManager getInstance() {
        return instance.get();
    }

    private NewCarHostChangeManager() {
        clientHost = "https://xinche-client.example";
        clientBackupHost = "https://xinche-client.example";
        apiHost = "https://api.example";
        wuxianHost = "https://wuxian.example";
        // Online is the starting environment; calling applyEnvironment with TEST or SIM switches
        // every host afterwards.
        applyEnvironment(Environment.ONLINE);
    }

    /**
     * 更改域名
     */
    public void applyEnvironment(Environment env) {
        // TEST uses plain http for both client hosts but https for the wuxian and api hosts.
        if (env == Environment.TEST) {
            clientHost = "http://xinche-client-dns.example";
            clientBackupHost = "http://xinche-client-dns.example";
            wuxianHost = "https://wuxiantest.example";
            apiHost = "https://apitest.example";
        } else if (env == Environment.SIM) {
            clientHost = "https://xinche-client.example/";
            clientBackupHost = "http://xinche-client-pre.example";
            wuxianHost = "https://wuxian-pre.example";
            apiHost = "https://api-pre.example";
        } else if (env == Environment.ONLINE) {
            clientHost = "https://xinche-client.example";
            clientBackupHost = "https://xinche-client.example";
            wuxianHost = "https://wuxian.example";
            apiHost = "https://api.example";
        } else {
            clientHost = "https://xinche-client.example";
            clientBackupHost = "https://xinche-client.example";
            wuxianHost = "https://wuxian.example";
            apiHost = "https://api.example";
        }

        setClientHost(clientHost);
        setClientBackupHost(clientBackupHost);
        setWuxianHost(wuxianHost);
        setApiHost(apiHost);
    }

    public void setClientHost(String clientHost) {
        this.clientHost = clientHost;
    }

    public void setClientBackupHost(String clientBackupHost) {
        this.clientBackupHost = clientBackupHost;
    }

    public void setWuxianHost(String wuxianHost) {
        this.wuxianHost = wuxianHost;
    }

    public void setApiHost(String apiHost) {
        this.apiHost = apiHost;
    }

}
