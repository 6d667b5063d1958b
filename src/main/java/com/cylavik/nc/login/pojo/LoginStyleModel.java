/*
 * Gson-mapped login screen style: five fields take snake_case JSON keys, and three HTML strings
 * carry default title and service text.
 */
package com.cylavik.nc.login.pojo;

import com.google.gson.annotations.SerializedName;

public class LoginStyleModel {
    @SerializedName("img_url")
    public String imgUrl;

    @SerializedName("is_white_icon")
    public boolean whiteIcon;

    @SerializedName("phone_title")
    public String phoneTitle;

    @SerializedName("verify_title")
    public String verifyTitle;

    @SerializedName("sub_title")
    public String subTitle;

    /**
     * Gson uses the implicit no-arg constructor, so these defaults stay unless the JSON has a key
     * spelled exactly like the field.
     */
    public String loginTitleHtml = "<span style=\"font-family: PingFangSC-Semibold;font-size:30px;color: #333333\">登录</span><span style=\"font-family: PingFangSC-Semibold;font-size:30px;color: #ff7414\">示例</span>";
    public String verifyTitleHtml = "<span style=\"font-family: PingFangSC-Semibold;font-size:30px;color: #333333\">验证码</span>";
    public String serviceHtml = "<span style=\"font-family: PingFangSC-Regular;font-size: 15px;color: #333333\">看车/买车/养车/售后/一站式服务</span>";
}
