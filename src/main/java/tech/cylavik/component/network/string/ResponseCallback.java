/*
 * Retrofit callback for String replies that runs each body through one shared protocol object,
 * then reports onSuccess with that same object or onFail with a code and message.
 */
package tech.cylavik.component.network.string;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallback<T extends BaseProtocol> implements Callback<String> {
    private T mProtocol;

    public ResponseCallback(T protocol) {
        mProtocol = protocol;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            // On parse failure the code is the protocol's status: -2 for malformed JSON, or the
            // server's nonzero code.
            if (mProtocol.parseFromJSON(response.body())) {
                onSuccess(mProtocol);
            } else {
                onFail(mProtocol.status, mProtocol.getErrorMessage());
            }
        } else {
            onFail(response.code(), "网络异常：http 错误 " + response.code());
        }

    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        // 未知异常
        onFail(-1, "网络异常：" + t.getClass().getSimpleName() + " " + t.getMessage());
    }

    /**
     * 成功
     */
    public abstract void onSuccess(T data);

    /**
     * 失败
     */
    public abstract void onFail(int code, String errorMsg);
}
