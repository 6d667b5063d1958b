/*
 * Request body base carrying the requestSn field that ChannelOrderReqData and PayModelReqData
 * inherit.
 */
package com.cylavik.im.paysdk.bean;

public class BaseReqData {
    public String requestSn;
}
