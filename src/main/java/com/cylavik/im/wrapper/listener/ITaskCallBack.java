package com.cylavik.im.wrapper.listener;

import com.cylavik.im.wrapper.callback.TaskCallback;

/**
 * The name the live chat and the account code give to TaskCallback.
 */
public interface ITaskCallBack<T> extends TaskCallback<T> {
}
