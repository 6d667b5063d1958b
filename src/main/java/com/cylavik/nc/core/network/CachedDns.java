/*
 * Resolves host names for OkHttp in three steps: the HttpDNSPlugin first, then the system
 * resolver, and last the most recent answer stored in SharedPreferences. Each successful answer is
 * stored under the bare host name as a semicolon-joined address string. lookup splits that string
 * back into InetAddress objects. A single shared instance is handed out through getInstance.
 */
package com.cylavik.nc.core.network;

import android.text.TextUtils;

import common.core.utils.preference.SharePreferenceManager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

import tech.cylavik.component.log.GLog;

/**
 * 自定义DNS缓存策略
 */

public class CachedDns implements Dns {

    /**
     * 系统的DNS类
     */
    private static final Dns systemDns = Dns.SYSTEM;

    private volatile static CachedDns instance = null;

    private CachedDns() {
    }

    public static CachedDns getInstance() {
        if (instance == null) {
            instance = new CachedDns();
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // ip may hold several addresses joined by ";".
        String ip = resolve(hostname);
        GLog.f("OkHttpDns", "hostname:" + hostname + "  ips:" + ip);

        // When no source gives an answer, the lookup ends in UnknownHostException, which OkHttp
        // treats as a failed lookup.
        if (TextUtils.isEmpty(ip)) {
            throw new UnknownHostException();
        }

        if (ip.contains(";")) {
            List<InetAddress> result = new ArrayList<>();
            String[] ips = ip.split(";");
            for (String ipT : ips) {
                result.addAll(Arrays.asList(InetAddress.getAllByName(ipT)));
            }
            return result;
        } else {
            return Arrays.asList(InetAddress.getAllByName(ip));
        }
    }

    private String resolve(String hostname) throws UnknownHostException {
        // HTTP DNS
        String ip = lookupCached(hostname);
        if (!TextUtils.isEmpty(ip)) {
            return ip;
        }

        // 默认DNS
        return lookupRemote(hostname);
    }

    private String lookupCached(String hostname) {
        // A non-empty plugin answer is stored so that lookupPersisted can use it if a later lookup
        // fails.
        String ip = HttpDNSPlugin.getInstance().resolveHost(hostname);
        if (!TextUtils.isEmpty(ip)) {
            SharePreferenceManager.getInstance().putString(hostname, ip);
        }
        return ip;
    }

    private String lookupRemote(String hostname) throws UnknownHostException {
        String ip = null;
        try {
            List<InetAddress> ips = systemDns.lookup(hostname);
            // An empty system result leaves ip null, which lookup turns into UnknownHostException.
            if (ips.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (InetAddress add : ips) {
                    stringBuilder.append(add.getHostAddress());
                    stringBuilder.append(";");
                }
                stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(";"));
                ip = stringBuilder.toString();
                SharePreferenceManager.getInstance().putString(hostname, ip);
            }
        } catch (UnknownHostException uhe) {
            uhe.printStackTrace();
            // When the system lookup fails, the last stored answer is used; with none stored, the
            // original exception is rethrown.
            ip = lookupPersisted(hostname);
            if (!TextUtils.isEmpty(ip)) {
                return ip;
            } else {
                throw uhe;
            }

        }
        return ip;
    }

    private String lookupPersisted(String hostname) {
        return SharePreferenceManager.getInstance().getString(hostname);
    }

}
