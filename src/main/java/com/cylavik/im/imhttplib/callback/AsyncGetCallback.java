/*
 * Receives either the raw OkHttp response or an error text when the request fails.
 */
package com.cylavik.im.imhttplib.callback;

import okhttp3.Response;

public interface AsyncGetCallback {
  void onResponse(Response response);

  void onFailure(String error);
}
