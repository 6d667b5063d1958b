/*
 * Adapts a Retrofit Callback to the two-method RemoteApiCallback. Transport failures and non-2xx
 * replies are reported here, using codes from HttpConstants or the HTTP status. Only 2xx replies
 * reach the subclass's onBusinessResponse, which reads the typed body. K is the raw response type
 * and V the data type handed to the caller.
 */
package com.cylavik.im.imhttplib.callback;

import com.cylavik.im.imhttplib.util.HttpConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RemoteResponseCallback<K, V> implements Callback<K> {
  protected RemoteApiCallback<V> mCallback;

  public RemoteResponseCallback(RemoteApiCallback<V> callback) {
    this.mCallback = callback;
  }

  @Override
  public void onResponse(Call<K> call, Response<K> response) {
    if (mCallback != null) {
      if (response != null) {
        // isSuccessful covers statuses 200 to 299, so a 404, for example, reaches onFailure with
        // code 404 and the HTTP reason phrase.
        if (response.isSuccessful()) {
          onBusinessResponse(mCallback, call, response);
        } else {
          mCallback.onFailure(response.code(), response.message());
        }
      } else {
        mCallback.onFailure(HttpConstants.ErrorCode.HTTP_RESPONSE_NULL_ERROR,
          HttpConstants.ErrorMessage.RESPONSE_NULL_ERROR);
      }
    } else {
      // A missing callback is raised as an exception rather than silently dropping the result.
      throw new NullPointerException("mCallback == null");
    }
  }

  protected abstract void onBusinessResponse(RemoteApiCallback<V> callback, Call<K> call, Response<K> response);

  @Override
  public void onFailure(Call<K> call, Throwable t) {
    // The throwable's detail goes only to the stack trace; the caller always gets code -3 with the
    // generic retry message.
    t.printStackTrace();
    if (mCallback != null) {
      mCallback.onFailure(HttpConstants.ErrorCode.HTTP_REQUEST_EXECUTE_ERROR,
        HttpConstants.ErrorMessage.REQUEST_EXECUTE_ERROR);
    } else {
      throw new NullPointerException("mCallback == null");
    }
  }
}
