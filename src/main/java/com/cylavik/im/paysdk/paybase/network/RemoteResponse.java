/*
 * Base response that also accepts a msg field. getMessage prefers message and falls back to msg
 * when message is null or empty.
 */
package com.cylavik.im.paysdk.paybase.network;

import android.text.TextUtils;

import tech.cylavik.component.network.fastjson.BaseResponse;

public class RemoteResponse<T> extends BaseResponse<T> {
    public String msg;

    public String getMessage() {
        return TextUtils.isEmpty(message) ? msg : message;
    }
}
