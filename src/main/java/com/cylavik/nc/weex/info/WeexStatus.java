/*
 * Plain holder pairing a numeric status code with a message.
 */
package com.cylavik.nc.weex.info;

public class WeexStatus {
    public int code;
    public String message;
}
