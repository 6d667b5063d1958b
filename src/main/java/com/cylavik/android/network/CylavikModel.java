/*
 * Base response model adding a numeric status code and message text.
 */
package com.cylavik.android.network;

import common.base.BaseResultTask;

public abstract class CylavikModel<T> extends BaseResultTask<T> {
    public int code;
    /**
     * 返回信息
     */
    public String message;
}
