/*
 * Receives the OpenApiResult of a command through getResult.
 */
package com.cylavik.nc.arouter.api;

/**
 * 指令执行回调
 */

public interface OpenApiCallBack {
    void getResult(OpenApiResult result);
}
