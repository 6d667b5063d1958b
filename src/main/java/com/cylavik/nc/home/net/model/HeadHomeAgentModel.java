/*
 * Gson model for a headline block: a title and logo, two subtitles, their text colours, a
 * countdown with its colours, an image, and a button with text, colour, link and arrow image. It
 * has no logic; consumers read the public fields directly.
 */
package com.cylavik.nc.home.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * Colours stay as the raw strings from the response. Absent keys leave strings null and
 * countdownInSec at 0, so readers need to check before parsing a colour or counting down.
 */
public class HeadHomeAgentModel {

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 标题logo
     */
    @SerializedName("title_logo")
    public String titleLogo;

    /**
     * 开始副标题
     */
    @SerializedName("sub_title_start")
    public String subTitleStart;

    /**
     * 结束副标题
     */
    @SerializedName("sub_title_end")
    public String subTitleEnd;

    /**
     * 标题颜色
     */
    @SerializedName("title_text_color")
    public String titleTextColor;

    /**
     * 开始副标题颜色
     */
    @SerializedName("sub_title_start_text_color")
    public String subTitleStartTextColor;

    /**
     * 结束副标题颜色
     */
    @SerializedName("sub_title_end_text_color")
    public String subTitleEndTextColor;

    /**
     * 倒计时背景色
     */
    @SerializedName("countdown_bg_color")
    public String countdownBgColor;

    /**
     * 倒计时文字颜色
     */
    @SerializedName("countdown_text_color")
    public String countdownTextColor;

    /**
     * 倒计时时间
     */
    @SerializedName("countdown_in_sec")
    public int countdownInSec;

    /**
     * 图片链接地址
     */
    @SerializedName("image_url")
    public String imageUrl;

    /**
     * 按钮路径链接
     */
    @SerializedName("button_link")
    public String buttonLink;

    /**
     * 按钮文字内容
     */
    @SerializedName("button_text")
    public String buttonText;

    /**
     * 按钮文字颜色
     */
    @SerializedName("button_text_color")
    public String buttonTextColor;

    /**
     * 按钮右侧箭头图片链接
     */
    @SerializedName("button_arrow_url")
    public String buttonArrowUrl;
}
