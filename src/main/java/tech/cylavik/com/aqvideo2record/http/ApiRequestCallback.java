/*
 * Turns Retrofit callbacks into two outcomes. A body whose code is 0 reaches onSuccess. A nonzero
 * code, a missing body or a transport failure reaches onError with a message string, together with
 * the originating request.
 */
package tech.cylavik.com.aqvideo2record.http;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.cylavik.com.aqvideo2record.model.BaseApiModel;

public abstract class ApiRequestCallback<T extends BaseApiModel> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Retrofit leaves the body null for non-2xx responses, so HTTP errors end up in the
        // empty-body branch.
        if (response.body() != null) {
            if (response.body().getCode() == 0) {
                onSuccess(call.request(), response.body());
            } else {
                onError(call.request(), response.body().getMessage());
            }
        } else {
            onError(call.request(), "response的body为空");
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // String.valueOf gives the throwable's toString, usually its class name and message.
        onError(call.request(), String.valueOf(t));
    }

    protected abstract void onSuccess(Request request, T response);

    protected abstract void onError(Request request, String errMsg);
}
