/*
 * Sends a request by building its URL from a tag-generated host, or the caller's default host when
 * that is empty, and passing it to a replaceable NetworkRequest. The request object, host
 * generator and executor are fields that configure may swap, and send reads them on every call.
 */
package com.cylavik.gzfnetwork;

import android.text.TextUtils;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class DefaultNetworkDelegate implements NetworkDelegate {

    private PBaseRequest request = new PBaseRequest() {
        @Override
        protected String getTestBaseUrl() {
            return "https://mobile-test.example";
        }

        @Override
        protected String getOnlineBaseUrl() {
            return "https://mobile.example";
        }
    };

    private HostGenerator hostGenerator = new DefaultHostGenerator();

    private NetworkRequest networkRequest = new DefaultNetworkRequest();

    /**
     * Null arguments keep the current value, so callers may replace just one part.
     */
    public void configure(PBaseRequest request, HostGenerator generator, NetworkRequest delegate) {
        if (request != null) {
            this.request = request;
        }
        if (generator != null) {
            this.hostGenerator = generator;
        }
        if (delegate != null) {
            this.networkRequest = delegate;
        }
    }

    @Override
    public void send(MethodChannel.Result result, String path, String httpMethod, String defaultHost, Map<String, Object> params,
                     Map<String, String> header, Object hostTag, Object extra) {
        String generatedHost = getHost(hostTag);
        StringBuilder builder = new StringBuilder();
        // Host and path are joined with no separator; for example, generated "" with default
        // "hostA" and path "/list" gives "hostA/list".
        if (!TextUtils.isEmpty(generatedHost)) {
            builder.append(generatedHost);
        } else {
            builder.append(defaultHost);
        }
        builder.append(path);

        // Hands the extra value to the shared request object before execution, so a PBaseRequest
        // subclass can act on it.
        request.prepareExtra(extra);

        if (this.networkRequest != null) {
            this.networkRequest.execute(request, result, httpMethod, builder.toString(), header, params, extra);
        }
    }

    public String getHost(Object hostTag) {
        return hostGenerator == null ? "" : hostGenerator.generateHost(hostTag);

    }
}
