/*
 * Serializable result handed to OpenApiCallBack.getResult: a code that is OK (0) or ERROR (-1), a
 * message and extra text, with Gson field names code, message and extra.
 */
package com.cylavik.nc.arouter.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OpenApiResult implements Serializable {
    public static final int ERROR = -1;
    public static final int OK = 0;

    @SerializedName("code")
    public int code; //OK and ERROR
    @SerializedName("message")
    public String message;
    @SerializedName("extra")
    public String extra;

    public OpenApiResult(int code) {
        this.code = code;
    }

    public OpenApiResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public OpenApiResult(int code, String message, String extra) {
        this.code = code;
        this.message = message;
        this.extra = extra;
    }
}
