/*
 * Carries a page URL and result data string from a Weex page back to native code.
 */
package com.cylavik.nc.core.event;

/**
 * weex返回native界面event
 */
public class WeexBackToNativeEvent {
    public String pageUrl;
    public String resultData;
}
