package com.cylavik.im.imhttplib.response;

import java.io.Serializable;

/**
 * The IM server's answer: {"code":0,"message":"...","data":{...}}; code 0 means success.
 */
public class RemoteResponse<T> implements Serializable {
    private int code;
    private String message;
    private T data;

    public boolean isOK() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
