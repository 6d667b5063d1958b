package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.flutter.channel.ChannelMethodHandler;
import com.cylavik.nc.flutter.network.FlutterApiClient;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ac;

public class PostRequestHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        String path = (String) methodCall.argument("path");
        Map parameters = (Map) methodCall.argument("params");
        Map headers = (Map) methodCall.argument("headers");
        if (path == null) {
            result.success("路径为空");
            return;
        }
        if (parameters == null) {
            parameters = new HashMap();
        }
        if (headers == null) {
            headers = new HashMap();
        }
        FlutterApiClient.getInstance().getApiService().post(path, parameters, headers).a(new retrofit2.Callback<ac>() {
            @Override
            public void onResponse(retrofit2.Call<ac> call, retrofit2.Response<ac> response) {
                if (response.d()) {
                    String jsonValue = "";
                    try {
                        jsonValue = response.e().g();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    result.success(jsonValue);
                } else {
                    try {
                        result.error(response.a()+"", response.f().g(), null);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ac> call, Throwable t) {
                result.error("", t.toString(), null);
            }
        });
    }

}
