/*
 * Result details handed to pay listeners. PayManagerInner.buildResultInfo fills all four fields,
 * with money stored as a string.
 */
package com.cylavik.im.paysdk.bean;

public class ResultInfo {

    public String requestSn;
    public String orderId;
    public String money;
    public String channel;
}
