/*
 * Request body adding payment type, device info and switchDirectConn to requestSn. openId starts
 * empty rather than null.
 */
package com.cylavik.im.paysdk.bean;

public class ChannelOrderReqData extends BaseReqData {
    public int paymentType;
    public String openId = "";
    public String deviceInfo;
    public int switchDirectConn;
}
