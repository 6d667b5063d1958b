/*
 * Resolves host names through the MSDKDnsResolver HTTP DNS service and falls back to the system
 * resolver whenever that path is skipped, fails or yields nothing usable. HTTP DNS is skipped when
 * both the http.proxyHost and http.proxyPort system properties are set.
 */
package com.torsavex.awesome.network;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.msdk.dns.MSDKDnsResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class TecentHttpDNS implements Dns {
    private static final String TAG = TecentHttpDNS.class.getSimpleName();
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        String ips = null;
        if (!isOpenProxy() && !TextUtils.isEmpty(hostname)) {
            try {
                Log.e(TAG, "before http dns get ips");
                ips = MSDKDnsResolver.getInstance().getAddrByName(hostname);
                Log.e(TAG, "after http dns get ips: " + ips);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Covers a skipped lookup, an exception from the resolver and an empty answer.
        if (TextUtils.isEmpty(ips)) {
            return SYSTEM.lookup(hostname);
        }

        String[] ipArray = ips.split(";");

        if (ipArray.length > 0) {
            List<InetAddress> l = new ArrayList<>(ipArray.length);
            for (String ip : ipArray) {
                if (!"0".equals(ip)) {
                    try {
                        l.add(InetAddress.getByName(ip));
                    } catch (UnknownHostException e) {
                        //ignore
                    }
                }
            }
            if (l.size() > 0) {
                return l;
            }
        }
        return SYSTEM.lookup(hostname);
    }

    private boolean isOpenProxy(){
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        return proxyHost != null && proxyPort != null;
    }
}
