/*
 * Performs a GET or POST for Flutter against one of three backends and passes the response back as
 * a string. The integer "hostType" argument picks the backend. handle reads the arguments and
 * defaults any that are missing, then checkArguments rejects bad input with codes -101 to -103.
 * getService then picks the Retrofit service, and createCallback turns the asynchronous response
 * into a success or error reply. Replies come either from validation or from the callback.
 */
package com.cylavik.nc.flutter.channel.method;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.flutter.network.FlutterJavaRequest;
import com.cylavik.nc.flutter.network.FlutterKongRequest;
import com.cylavik.nc.flutter.network.FlutterPHPRequest;
import com.cylavik.nc.flutter.network.FlutterService;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestChannelMethod implements IChannelMethod {

    /**
     * These are the hostType values checkArguments accepts. Any other number, including the 0 used
     * for a missing argument, is rejected.
     */
    private static final int HOST_PHP = 1;
    private static final int HOST_JAVA = 2;
    private static final int HOST_KONG = 3;

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        Integer hostTypeArg = call.argument("hostType");
        // A missing hostType becomes 0, which checkArguments turns into a -101 error.
        int hostType = hostTypeArg != null ? hostTypeArg : 0;
        String method = call.argument("method");
        String path = call.argument("path");
        Map<String, String> params = getParamMap(call, "params");
        Map<String, String> headers = getParamMap(call, "headers");

        if (!checkArguments(hostType, method, path, result)) {
            return;
        }

        // method is known to be non-empty here. The comparison is case-sensitive, so "get" passes
        // validation but ends in the -102 error below.
        if (method.equals("GET")) {
            getService(hostType).get(path, params, headers).enqueue(createCallback(result));
        } else if (method.equals("POST")) {
            getService(hostType).post(path, params, headers).enqueue(createCallback(result));
        } else {
            result.error("-102", "method must be specified in GET or POST", null);
        }
    }

    /**
     * Checks in a fixed order and reports only the first problem; for example, hostType 5 with an
     * empty path gives -101, not -103. Returns true only when all three checks pass.
     */
    private boolean checkArguments(int hostType,
                                   String method,
                                   String path,
                                   MethodChannel.Result result) {
        if (hostType != HOST_PHP && hostType != HOST_JAVA && hostType != HOST_KONG) {
            result.error("-101", "hostType must be specified in 1(php) or 2(java) or 3(kong)", null);
            return false;
        } else if (TextUtils.isEmpty(method)) {
            result.error("-102", "method must be specified in GET or POST", null);
            return false;
        } else if (TextUtils.isEmpty(path)) {
            result.error("-103", "path must be non-null", null);
            return false;
        }
        return true;
    }

    /**
     * Missing maps become empty HashMaps, so the service calls never receive null parameters or
     * headers.
     */
    private Map<String, String> getParamMap(MethodCall call, String key) {
        Map<String, String> map = call.argument(key);
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    /**
     * handle never reaches the trailing null, because checkArguments has already limited hostType
     * to the three constants.
     */
    private FlutterService getService(int hostType) {
        if (hostType == HOST_PHP) {
            return FlutterPHPRequest.getDefaultTimeout().getService();
        } else if (hostType == HOST_JAVA) {
            return FlutterJavaRequest.getDefaultTimeout().getService();
        } else if (hostType == HOST_KONG) {
            return FlutterKongRequest.getDefaultTimeout().getService();
        }
        return null;
    }

    /**
     * Each request gets its own callback, which captures that request's result.
     */
    private Callback<ResponseBody> createCallback(MethodChannel.Result result) {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A 2xx response sends the body text. An IOException while reading leaves it as an
                // empty string.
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
                        // Other statuses send the HTTP code as the error code, so 500 becomes
                        // "500". The error body is the message, or an empty message if reading it
                        // fails.
                        result.error(String.valueOf(response.code()), response.errorBody().string(), null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        result.error(String.valueOf(response.code()), "", null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures have no status code, so the code is empty and the message is
                // the throwable's text.
                result.error("", t.toString(), null);
            }
        };
    }
}
