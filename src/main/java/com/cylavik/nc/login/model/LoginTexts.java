/*
 * Holds login screen text that Gson fills from JSON keys, plus HTML snippets with built-in
 * defaults for the title, code heading, subtitle and tip.
 */
package com.cylavik.nc.login.model;

import com.google.gson.annotations.SerializedName;

public class LoginTexts {

    @SerializedName("phone_title")
    public String phoneTitle;
    @SerializedName("verify_title")
    public String verifyTitle;
    /**
     * Stays false when the JSON has no such key.
     */
    @SerializedName("is_white_icon")
    public boolean isWhiteIcon;
    @SerializedName("sub_title")
    public String subTitle;
    @SerializedName("img_url")
    public String imgUrl;

    /**
     * The HTML fields have no SerializedName, so Gson matches them by their Java names. Because
     * the class has a default constructor, these initial values remain whenever the JSON leaves
     * those keys out.
     */
    public String titleHtml = "<span style=\"font-family: PingFangSC-Semibold;font-size:30px;color: #333333\">登录</span><span style=\"font-family: PingFangSC-Semibold;font-size:30px;color: #ff7414\">星橙</span>";
    public String codeHtml = "<span style=\"font-family: PingFangSC-Semibold;font-size:30px;color: #333333\">验证码</span>";
    public String subtitleHtml = "<span style=\"font-family: PingFangSC-Regular;font-size: 15px;color: #333333\">看车/买车/养车/售后/一站式服务</span>";
    public String tipHtml = "<span style=\"font-family: PingFangSC-Regular;font-size: 15px;color: #333333\">除夕晚8点，登录后即可领取快手红包</span>";
}
