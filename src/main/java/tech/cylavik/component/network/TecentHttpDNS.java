/*
 * Resolves host names through MSDKDnsResolver when no system HTTP proxy is set. It falls back to
 * the system resolver whenever that gives no usable address.
 */
package tech.cylavik.component.network;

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
        // The lookup is skipped when a proxy is configured or the name is empty. An exception from
        // the resolver is printed and treated as no result.
        if (!isOpenProxy() && !TextUtils.isEmpty(hostname)) {
            try {
                Log.e(TAG, "before http dns get ips");
                ips = MSDKDnsResolver.getInstance().getAddrByName(hostname);
                Log.e(TAG, "after http dns get ips: " + ips);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(ips)) {
            return Dns.SYSTEM.lookup(hostname);
        }
        //ips can be split by ";" if there are more than one ip
        String[] array = ips.split(";");
        if (array.length > 0) {
            ArrayList<InetAddress> addressList = new ArrayList<>(array.length);
            for (String ip : array) {
                if (!"0".equals(ip)) {
                    try {
                        addressList.add(InetAddress.getByName(ip));
                    } catch (UnknownHostException e) {

                    }
                }

            }
            if (addressList.size() > 0) {
                return addressList;
            }
        }
        return Dns.SYSTEM.lookup(hostname);
    }

    /**
     * check system proxy is open
     * @return boolean  true:is open false:not open
     */
    private boolean isOpenProxy() {
        // Both properties must be set, so a proxy host without a port counts as no proxy.
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        return proxyHost != null && proxyPort != null;
    }
}
