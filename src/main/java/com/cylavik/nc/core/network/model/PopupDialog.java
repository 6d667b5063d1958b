/*
 * Gson model for a two-button popup: a title, the content, and a title and redirect link for each
 * of the left and right buttons. Nothing here checks the fields, so any of them is null when its
 * key is missing.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

public class PopupDialog {
    /**
    * 弹窗标题
    **/
    @SerializedName("popup_title")
    public String popupTitle;

    /**
    * 弹窗内容
    **/
    @SerializedName("popup_content")
    public String popupContent;

    /**
    * 左按钮
    **/
    @SerializedName("left_button_title")
    public String leftButtonTitle;

    /**
    * 右按钮
    **/
    @SerializedName("right_button_title")
    public String rightButtonTitle;

    /**
    * 左按钮点击跳转链接
    **/
    @SerializedName("left_redirect_link")
    public String leftRedirectLink;

    /**
    * 右按钮点击跳转链接
    **/
    @SerializedName("right_redirect_link")
    public String rightRedirectLink;
}
