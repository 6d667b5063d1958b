/*
 * Turns a GET or POST call into an asynchronous Retrofit request through the request's service. It
 * answers the Flutter result with the parsed JSON body, or with an error coded "-1".
 */
package com.cylavik.gzfnetwork;

import io.flutter.plugin.common.JSONUtil;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DefaultNetworkRequest implements NetworkRequest {

    @Override
    public void execute(PBaseRequest request, final MethodChannel.Result result, String httpMethod, String url, Map<String, String> header, Map<String, Object> params, Object extra) {
        if (request == null) {
            throw new RuntimeException("no Request implement exception");
        }
        Call<ResponseBody> call;
        // Method names match case-sensitively, so "get" or "PUT" throw instead of replying.
        if ("GET".equals(httpMethod)) {
            call = request.service.get(url, params, header);
        } else if ("POST".equals(httpMethod)) {
            call = request.service.post(url, params, header);
        } else {
            throw new RuntimeException("no Such Http Method exception");
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A body that is not a JSON object, or the missing body Retrofit gives for
                    // non-2xx responses, ends in the catch as error "-1".
                    JSONObject object = new JSONObject(response.body().string());
                    result.success(JSONUtil.unwrap(object));
                } catch (Exception e) {
                    result.error("-1", e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures use the same "-1" code, so the Dart side can tell them apart
                // only by message.
                result.error("-1", t.getMessage(), null);

            }
        });
    }
}
