/*
 * Plain data holder for a channel order's payOrderId, payMode and appData strings.
 */
package com.cylavik.im.paysdk.bean;

public class ChannelOrderData {
    public String payOrderId;
    public String payMode;
    public String appData;
}
