/*
 * Unwraps a RemoteResponse envelope for the caller. A 2xx reply whose body reports OK passes its
 * data to onSuccess. Any other body becomes onFailure with the envelope's own code and message.
 */
package com.cylavik.im.imhttplib.callback;

import com.cylavik.im.imhttplib.response.RemoteResponse;

import retrofit2.Call;
import retrofit2.Response;

public class RemoteCallback<T> extends RemoteResponseCallback<RemoteResponse<T>, T> {
  public RemoteCallback(RemoteApiCallback<T> callback) {
    super(callback);
  }

  @Override
  protected void onBusinessResponse(RemoteApiCallback<T> callback, Call<RemoteResponse<T>> call, Response<RemoteResponse<T>> response) {
    if (response.body() != null) {
      if (response.body().isOK()) {
        callback.onSuccess(response.body().getData());
      } else {
        callback.onFailure(response.body().getCode(), response.body().getMessage());
      }
    } else {
      // The literal -1 and its text equal HTTP_RESPONSE_BODY_NULL_ERROR and
      // RESPONSE_BODY_NULL_ERROR in HttpConstants.
      callback.onFailure(-1, "Null response body error!");
    }
  }
}
