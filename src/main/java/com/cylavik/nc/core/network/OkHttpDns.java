/*
 * An OkHttp Dns that resolves a host first through HttpDNSPlugin, then through the system
 * resolver, then from a cached address string in SharePreferenceManager. Intermediate results
 * travel as one string of addresses separated by ';', which lookup splits back into InetAddress
 * objects. Every successful HTTP DNS or system answer is written to the cache under the host name,
 * so a later system failure can fall back to it.
 */
package com.cylavik.nc.core.network;

import android.text.TextUtils;

import com.torsavex.awesome.terminator.core.FakeManager;

import common.core.utils.preference.SharePreferenceManager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

import tech.cylavik.component.log.GLog;

public class OkHttpDns implements Dns {

    private final static Dns systemDns = Dns.SYSTEM;

    private static volatile OkHttpDns instance = null;

    private OkHttpDns() {

    }

    public static OkHttpDns getInstance() {
        if (instance == null) {
            instance = new OkHttpDns();
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        //获取域名的IP地址，优先使用HttpDns
        String ips = resolveIps(hostname);
        //记录
        GLog.f("OkHttpDns", "hostname:" + hostname + "  ips:" + ips);
        // When nothing resolves but no exception is thrown (for example, HTTP DNS gives null and
        // system DNS returns no addresses), an empty list is returned rather than an exception.
        if (TextUtils.isEmpty(ips)) {
            return Collections.emptyList();
        }

        if (ips.contains(";")) {
            List<InetAddress> result = new ArrayList<>();
            final String[] ns = ips.split(";");
            for (String ip : ns) {
                if (!"0".equals(ip)) {
                    try {
                        result.add(InetAddress.getByName(ip));
                    } catch (UnknownHostException e) {
                        // 一个IP解析错误不能影响另一个IP，所以这里try-catch不throws
                    }
                }
            }
            return result;
        } else {
            // A single entry without ';' goes through getAllByName, which can throw
            // UnknownHostException to the caller.
            return Arrays.asList(InetAddress.getAllByName(ips));
        }
    }

    private String resolveIps(String hostname) throws UnknownHostException {
        String ips = lookupHttpDns(hostname);
        if (!TextUtils.isEmpty(ips)) {
            return ips;
        }
        return lookupSystemDns(hostname);
    }

    private String lookupHttpDns(String hostname) {
        HttpDNSPlugin httpDNSPlugin = HttpDNSPlugin.getInstance();
        String ips = httpDNSPlugin.resolveHost(hostname);
        if(!TextUtils.isEmpty(ips)){
            SharePreferenceManager.getInstance().putString3(hostname, ips);
        }
        return ips;
    }

    private String lookupSystemDns(String hostname) throws UnknownHostException {
        String result;
        try {
            List<InetAddress> systemAll = systemDns.lookup(hostname);
            if (systemAll.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (InetAddress inetAddress : systemAll) {
                    sb.append(FakeManager.fakeHostAddress(inetAddress));
                    sb.append(";");
                }
                // Removes the separator after the last address, so two addresses give "a;b".
                sb.deleteCharAt(sb.lastIndexOf(";"));
                result = sb.toString();
                // 存储能成功解析host的IP
                SharePreferenceManager.getInstance().putString3(hostname, result);
            } else {
                result = null;
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();

            // On an UnknownHostException the cached string is tried; only if it is empty is the
            // original exception rethrown.
            result = lookupCachedIps(hostname);
            if (TextUtils.isEmpty(result)) {
                throw e;
            }
        }

        return result;
    }

    private String lookupCachedIps(String hostname) {
        return SharePreferenceManager.getInstance().getString(hostname);
    }
}
