/*
 * Payment details: amount, product, user name, excessTime and the list of PayModeData options
 * offered.
 */
package com.cylavik.im.paysdk.bean;

import java.util.List;

public class PayInfoData {
    public long amount;
    public String product;
    public String userName;
    public long excessTime;
    public List<PayModeData> payMode;
}
