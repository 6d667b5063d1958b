/*
 * Sends a POST through the service from FlutterKongRequest for a Flutter caller and passes the
 * response body back as a string. A null path is answered at once and no request is made. Null
 * params or headers are replaced by empty maps, so the request always carries both. The reply
 * comes later from the Retrofit callback, not from handle.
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

public class PostRequestChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String path = call.argument("path");
        Map<String, String> params = call.argument("params");
        Map<String, String> headers = call.argument("headers");

        if (path == null) {
            // A missing path is reported through success with a message string, not through error,
            // so the Flutter side receives it as a normal result.
            result.success("路径为空");
            return;
        }

        if (params == null) {
            params = new HashMap<>();
        }
        if (headers == null) {
            headers = new HashMap<>();
        }

        FlutterKongRequest.getDefaultTimeout().getService().post(path, params, headers).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A 2xx response replies with the body text. If reading the body fails with
                // IOException, the reply is an empty string.
                if (response.isSuccessful()) {
                    String resString = "";
                    try {
                        resString = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    result.success(resString);
                } else {
                    try {
                        // A non-2xx response uses the HTTP status as the error code, so a 404
                        // becomes code "404" with the error body text as the message. If reading
                        // that body fails, the exception text is sent instead.
                        result.error(String.valueOf(response.code()), response.errorBody().string(), null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        result.error(String.valueOf(response.code()), e.toString(), null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures have no status, so the code is an empty string
                // and the message is the throwable's text.
                result.error("", t.toString(), null);
            }
        });
    }
}
