/*
 * Receives either the decoded data of type T or a numeric error code with its message.
 */
package com.cylavik.im.imhttplib.callback;

public interface RemoteApiCallback<T> {
  void onFailure(int errorCode, String message);
  void onSuccess(T data);
}
