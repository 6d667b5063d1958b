/*
 * Performs the HTTP call for a fully built URL using a PBaseRequest, and replies through the
 * channel result.
 */
package com.cylavik.gzfnetwork;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public interface NetworkRequest {

    void execute(PBaseRequest request, MethodChannel.Result result, String httpMethod, String url, Map<String, String> header, Map<String, Object> params, Object extra);
}
