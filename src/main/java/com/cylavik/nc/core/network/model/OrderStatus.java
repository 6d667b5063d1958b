/*
 * Gson model for a payment reminder popup: a title, body text, and two buttons, each with a label
 * and a redirect link read from a snake_case key.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 支付弹窗提醒权益
 */

public class OrderStatus {

    @SerializedName("popup_title")
    public String popupTitle;

    @SerializedName("popup_content")
    public String popupContent;

    @SerializedName("left_button_title")
    public String leftButtonTitle;

    @SerializedName("left_redirect_link")
    public String leftRedirectLink;

    @SerializedName("right_button_title")
    public String rightButtonTitle;

    @SerializedName("right_redirect_link")
    public String rightRedirectLink;
}
