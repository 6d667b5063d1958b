package com.cylavik.nc.dynamicmodule.network;

/**
 * Api请求的返回异常
 */
public class ApiException extends IllegalStateException {
}
