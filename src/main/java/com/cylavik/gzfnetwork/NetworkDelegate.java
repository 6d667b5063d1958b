/*
 * Receives each sendRequest from the plugin, with defaults filled in, and answers through the
 * given channel result.
 */
package com.cylavik.gzfnetwork;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public interface NetworkDelegate {

    void send(MethodChannel.Result result, String path, String httpMethod, String defaultHost, Map<String, Object> params, Map<String, String> header, Object hostTag, Object extra);
}
