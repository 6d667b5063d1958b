/*
 * Adapts a Retrofit call with a raw String body to onSuccess/onFail. A 2xx body is fed to the
 * protocol given at construction, and its parse result picks the branch. Non-2xx replies report
 * the HTTP status; any thrown failure reports -1.
 */
package com.torsavex.awesome.network.string;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit Response String 响应回调
 *
 */
public abstract class ResponseCallback<T extends BaseProtocol> implements Callback<String> {

    /**
     * The same protocol instance is reused, and its fields are overwritten by every response this
     * callback handles.
     */
    private T protocol;

    public ResponseCallback(T protocol) {
        this.protocol = protocol;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            if (protocol.parseFromJSON(response.body())) {
                onSuccess(this.protocol);
            } else {
                onFail(protocol.status, protocol.getErrorMessage());
            }
        } else {
            onFail(response.code(), "网络异常：http 错误 " + response.code());
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        onFail(-1, "网络异常：" + t.getClass().getSimpleName() + " " + t.getMessage());
    }

    /**
     * 访问成功时回调
     *
     * @param result 访问成功后的响应protocol
     */
    public abstract void onSuccess(T result);

    /**
     * 访问失败回调
     *
     * @param errCode    errCode
     * @param errMessage errMessage
     */
    public abstract void onFail(int errCode, String errMessage);

}
