/*
 * Sends an HTTP POST for Dart through FlutterApiClient's API service and replies with the raw
 * response text. handle only enqueues the request, and the Retrofit callback completes result
 * later.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.flutter.channel.ChannelMethodHandler;
import com.cylavik.nc.flutter.network.FlutterApiClient;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class PostRequestHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        String path = (String) methodCall.argument("path");
        Map parameters = (Map) methodCall.argument("params");
        Map headers = (Map) methodCall.argument("headers");
        // A null path still succeeds, with a message string as the value, so Dart has to look at
        // the text to tell it apart from a body.
        if (path == null) {
            result.success("路径为空");
            return;
        }
        // Missing params or headers are replaced with empty maps before the request is built.
        if (parameters == null) {
            parameters = new HashMap();
        }
        if (headers == null) {
            headers = new HashMap();
        }
        FlutterApiClient.getInstance().getApiService().postRequest(path, parameters, headers).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String jsonValue = "";
                    try {
                        // A failure while reading the body leaves jsonValue empty, and success is
                        // still reported.
                        jsonValue = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    result.success(jsonValue);
                } else {
                    try {
                        // For a non-2xx reply, the HTTP status becomes the error code (500 becomes
                        // "500"). If the error body can't be read, the exception text is sent
                        // instead.
                        result.error(response.code()+"", response.errorBody().string(), null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        result.error(response.code()+"", e.toString(), null);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                // Failures with no HTTP response use an empty error code and the throwable's text.
                result.error("", t.toString(), null);
            }
        });
    }

}
