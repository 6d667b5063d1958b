/*
 * One payment option: its type, description, slogan, integer recommend and fold markers, and a
 * mutable isSelect flag.
 */
package com.cylavik.im.paysdk.bean;

public class PayModeData {
    public String payType;
    public String payDesc;
    public String slogan;
    public int recommend;
    public int fold;
    public boolean isSelect;
}
