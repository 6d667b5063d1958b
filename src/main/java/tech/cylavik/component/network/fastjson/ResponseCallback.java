/*
 * Adapts Retrofit's callback into two outcomes for responses whose body carries a business code
 * and message: onSuccess with the parsed body, or onFail with a code and text. A reply counts as
 * success only when HTTP succeeded, a body is present and its code is 0. Otherwise the failure
 * code prefers the body's code over the HTTP status. Transport and parse errors arrive through
 * onFailure and are mapped to negative codes.
 */
package tech.cylavik.component.network.fastjson;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.cylavik.component.network.RetrieveApi;

/**
 * Retrofit FastJson 请求抽象类
 */

public abstract class ResponseCallback<T extends BaseResponse> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // For example, HTTP 200 with body code 1001 fails with code 1001, while HTTP 500 with no
        // body fails with 500.
        if (isApiCallFailed(response)) {
            onFail(getFailCode(response), getFailMessage(call, response));
        } else {
            onSuccess(response.body());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (t instanceof JSONException) {
            // -2 marks a FastJson parse error, -1 an I/O error such as a dropped connection, and
            // -999 anything else.
            onFail(-2, "error json：" + t.getClass().getSimpleName() + " " + t.getMessage());
        } else if (t instanceof IOException) {
            onFail(-1, "网络异常：" + t.getClass().getSimpleName() + " " + t.getMessage());
        } else {
            // 未知异常
            onFail(-999, t.getClass().getSimpleName() + " " + t.getMessage());
        }
    }

    /**
     * 是否请求失败
     */
    private boolean isApiCallFailed(Response<T> response) {
        if (!response.isSuccessful()
                || response.body() == null
                || response.body().code != 0) {
            return true;
        }

        return false;
    }

    /**
     * 获取失败 code
     */
    private int getFailCode(Response<T> response) {
        int code = response.code();

        // 优先使用业务逻辑 code
        if (response.body() != null) {
            code = response.body().code;
        }

        return code;
    }

    /**
     * 获取失败说明
     */
    private String getFailMessage(Call<T> call, Response<T> response) {

        String requestInfo = "[" + RetrieveApi.getApiName(call.request()) + "]";
        String responseInfo = "[" + response.code()
                + "|" + response.message() + "]";

        return requestInfo + responseInfo +
                (response.body() == null ? "" : "\r<" + response.body().message + ">");
    }

    /**
     * 成功
     */
    protected abstract void onSuccess(T data);

    /**
     * 失败
     */
    protected abstract void onFail(int code, String errorMsg);
}
