/*
 * Gson model for the intent-car settings: a submit URI opened on tap and three text strings for
 * the brand, list and guide placements.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 留车设置
 */

public class SubmitCarModel {
    @SerializedName("submit_uri")
    public String submitUri; // 点击后跳转连接
    @SerializedName("brand_bottom_txt")
    public String brandBottomTxt;
    @SerializedName("list_bottom_txt")
    public String listBottomTxt;
    @SerializedName("guide_btn_txt")
    public String guideBtnTxt;// 引导页 文案
}
