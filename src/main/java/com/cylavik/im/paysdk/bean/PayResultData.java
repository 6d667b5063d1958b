/*
 * Data holder with just a requestSn string, not inheriting from BaseReqData.
 */
package com.cylavik.im.paysdk.bean;

public class PayResultData {
    public String requestSn;
}
