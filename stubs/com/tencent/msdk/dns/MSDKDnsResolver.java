package com.tencent.msdk.dns;

import java.net.InetAddress;

/**
 * Stand-in for Tencent's HTTP DNS resolver (not served by any registry): answers from the
 * system resolver, in the resolver's "ip1;ip2" form, or "" when the name does not resolve.
 */
public class MSDKDnsResolver {
    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    private String openId;

    /**
     * Takes the resolver's account and server settings; answers still come from the system
     * resolver, so no server is asked.
     */
    public void init(android.content.Context context, String appId, String dnsId, String dnsKey,
                     String dnsServer, boolean debug, int timeoutMillis) {
    }

    public void WGSetDnsOpenId(String openId) {
        this.openId = openId;
    }

    public String getAddrByName(String domain) {
        StringBuilder sb = new StringBuilder();
        try {
            for (InetAddress address : InetAddress.getAllByName(domain)) {
                if (sb.length() > 0) {
                    sb.append(';');
                }
                sb.append(address.getHostAddress());
            }
        } catch (Exception e) {
            return "";
        }
        return sb.toString();
    }
}
