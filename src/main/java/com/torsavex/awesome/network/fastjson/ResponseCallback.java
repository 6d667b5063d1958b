/*
 * Turns Retrofit's two callback outcomes into one onSuccess/onFail pair for BaseResponse-shaped
 * replies. A reply succeeds only when HTTP is 2xx, the body parsed to non-null and its code is 0.
 * Anything else goes to onFail with the body's code when a body exists, else the HTTP status.
 * Thrown failures are mapped to fixed negative codes instead.
 */
package com.torsavex.awesome.network.fastjson;

import com.alibaba.fastjson.JSONException;
import com.torsavex.awesome.network.RetrieveApi;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 封装响应处理公共逻辑
 *
 */
public abstract class ResponseCallback<T extends BaseResponse> implements Callback<T> {

    /**
     * @see Callback#onResponse(Call, Response)
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (isApiCallFailed(response)) {
            onFail(getFailCode(response), getFailMessage(call, response));
        } else {
            //noinspection ConstantConditions
            onSuccess(response.body());
        }
    }

    /**
     * @see Callback#onFailure(Call, Throwable)
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // JSONException is tested before IOException so a fastjson parse failure gets -2 rather
        // than the network code -1; any other throwable falls through to -999.
        if (t instanceof JSONException) {
            onFail(-2, "error json：" + t.getClass().getSimpleName() + " " + t.getMessage());
        } else if (t instanceof IOException) {
            onFail(-1, "网络异常：" + t.getClass().getSimpleName() + " " + t.getMessage());
        } else {
            onFail(-999, t.getClass().getSimpleName() + " " + t.getMessage());
        }
    }

    /**
     * Http请求成功后，对API返回码等进行检查，判定此次API访问是否成功
     *
     * @param response 响应对象
     * @return 是true，否false
     */
    private boolean isApiCallFailed(Response<T> response) {
        return !response.isSuccessful() || response.body() == null || response.body().code != 0;
    }

    /**
     * 网络访问失败错误码
     *
     * @param response Http响应
     * @return 失败错误码
     */
    private int getFailCode(Response<T> response) {
        int responseCode = response.code();
        T responseObj = response.body();
        // A 200 reply whose body has code 5 yields 5; a 404 with no parsed body yields 404.
        return responseObj != null ? responseObj.code : responseCode;
    }

    /**
     * 获取网络访问失败提示语。
     *
     * @param call     Retrofit Call对象
     * @param response Http响应包装类
     * @return 完整的错误提示
     */
    private String getFailMessage(Call<T> call, Response<T> response) {
        // A failed call gives text like "[<api name>][500|Internal Server Error]", followed, when
        // a body exists, by a carriage return and the server message in angle brackets.
        String apiName = "[" + RetrieveApi.getApiName(call.request()) + "]";
        String errInfo = "[" + response.code() + "|" + response.message() + "]";
        if (response.body() != null) {
            errInfo = errInfo + "\r<" + response.body().message + ">";
        }
        return apiName + errInfo;
    }

    /**
     * 操作失败回调
     *
     * @param code    错误码
     * @param message 失败原因，供用户提示
     */
    protected abstract void onFail(int code, String message);

    /**
     * @param bean 请求返回的根数据
     */
    protected abstract void onSuccess(T bean);

}
