/*
 * Generic response envelope holding a payload, a message and a status code, where result() returns
 * the payload cast to whatever type the caller asks for.
 */
package com.cylavik.newcar.network;

import common.core.mvvm.model.BaseModel;

public class Model<T> extends BaseModel<T> {
    public static final int CODE_SUCCESS = 0;
    public T data;
    public String message;
    public int code;

    @Override
    public <Result> Result result() {
        // The cast is unchecked, so a wrong caller type fails with ClassCastException where the
        // caller uses the result, not here.
        return (Result) data;
    }
}
