/*
 * Turns a host-type key into a base URL. For each call it creates a new request object of the
 * matching kind and returns that object's environment base URL.
 */
package com.cylavik.nc.flutter.network;

import com.cylavik.gzfnetwork.HostGenerator;
import com.cylavik.nc.core.network.KongBaseRequest;
import com.cylavik.nc.core.network.MallBaseRequest;
import com.cylavik.nc.core.network.XBaseRequest;

public class NCHostGenerator implements HostGenerator {

    @Override
    public String generateHost(Object param) {
        // Non-string params, including null, give an empty string rather than a host.
        if (param instanceof String) {
            String hostType = (String) param;
            switch (hostType) {
                case "newCarPhp":
                    return new XBaseRequest().getEnvironmentBaseUrl();
                case "newCarJava":
                    return new MallBaseRequest().getEnvironmentBaseUrl();
                case "newCarKong":
                    return new KongBaseRequest().getEnvironmentBaseUrl();
                // Any unknown key falls back to the Kong base URL; for example, "other" resolves
                // the same way as "newCarKong".
                default:
                    return new KongBaseRequest().getEnvironmentBaseUrl();
            }
        } else {
            return "";
        }
    }
}
