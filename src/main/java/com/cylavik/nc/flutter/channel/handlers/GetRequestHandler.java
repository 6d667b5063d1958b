/*
 * Runs an HTTP GET on Dart's behalf through FlutterApiClient and returns the raw body text. The
 * request is enqueued, so handle returns at once and the Retrofit callback completes result later.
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

public class GetRequestHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        String path = (String) methodCall.argument("path");
        Map parameters = (Map) methodCall.argument("params");
        Map headers = (Map) methodCall.argument("headers");
        // A missing path is answered with success and a message string rather than an error, so
        // Dart sees it as an ordinary reply.
        if (path == null) {
            result.success("路径为空");
            return;
        }
        // Null params or headers become empty maps, so the API service always gets non-null maps.
        if (parameters == null) {
            parameters = new HashMap();
        }
        if (headers == null) {
            headers = new HashMap();
        }
        FlutterApiClient.getInstance().getApiService().getRequest(path, parameters, headers).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String jsonValue = "";
                    try {
                        // If reading the body fails, the empty string is still sent as success.
                        jsonValue = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    result.success(jsonValue);
                } else {
                    try {
                        // A non-2xx status becomes an error whose code is the status as text (404
                        // gives "404") and whose message is the error body.
                        result.error(response.code() + "", response.errorBody().string(), null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        result.error(response.code() + "", e.toString(), null);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                // Failures with no HTTP response carry an empty code and the throwable's text.
                result.error("", t.toString(), null);
            }
        });
    }


}
