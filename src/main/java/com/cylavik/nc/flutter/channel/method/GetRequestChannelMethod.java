/*
 * Runs a GET request for Flutter through FlutterKongRequest with the default timeout, using the
 * path, query params and headers from the call. It replies asynchronously with the body string or
 * with an error.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.flutter.network.FlutterKongRequest;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统一封装的网络请求，flutter端按需使用
 */
public class GetRequestChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String path = call.argument("path");
        Map<String, String> params = call.argument("params");
        Map<String, String> headerParams = call.argument("headers");
        // A null path is answered with success carrying a message string, not with error, so
        // Flutter receives it as a normal body.
        if (path == null) {
            result.success("路径为空");
            return;
        }
        // Missing params or headers become empty maps, so the service always receives non-null
        // maps.
        if (params == null) {
            params = new HashMap<>();
        }
        if (headerParams == null) {
            headerParams = new HashMap<>();
        }

        FlutterKongRequest.getDefaultTimeout().getService()
                .get(path, params, headerParams).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // If reading the body throws, the reply is still success, with an empty
                    // string.
                    String resultStr = "";
                    try {
                        resultStr = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    result.success(resultStr);
                } else {
                    try {
                        // Non-2xx responses become an error whose code is the HTTP status, for
                        // example "404", with the error body as the message.
                        result.error(String.valueOf(response.code()), response.errorBody().string(), null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // If the error body cannot be read, the exception text is used as the
                        // message instead.
                        result.error(String.valueOf(response.code()), e.toString(), null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures use an empty error code, which separates them from HTTP
                // errors.
                result.error("", t.toString(), null);
            }
        });
    }

}
