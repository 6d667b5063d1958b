/*
 * Request body adding terminalType and sdkVersion strings to the inherited requestSn.
 */
package com.cylavik.im.paysdk.bean;

public class PayModelReqData extends BaseReqData {
    public String terminalType;
    public String sdkVersion;
}
