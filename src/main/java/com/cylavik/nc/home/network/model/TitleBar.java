/*
 * Gson model for a section header: a title with a logo, a two-part subtitle, text and countdown
 * colors, an image, and a button with text, color, arrow image and link.
 */
package com.cylavik.nc.home.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * @desc 标题结构
 */
public class TitleBar {
    @SerializedName("title")
    public String title;
    @SerializedName("title_logo")
    public String titleLogo;
    @SerializedName("sub_title_start")
    public String subTitleStart;
    @SerializedName("sub_title_end")
    public String subTitleEnd;

    /**
     * Colors are plain strings passed through as received.
     */
    @SerializedName("title_text_color")
    public String titleTextColor;
    @SerializedName("sub_title_start_text_color")
    public String subTitleStartTextColor;
    @SerializedName("sub_title_end_text_color")
    public String subTitleEndTextColor;

    @SerializedName("countdown_bg_color")
    public String countdownBgColor;
    @SerializedName("countdown_text_color")
    public String countdownTextColor;
    /**
     * An int that reads 0 when the key is absent.
     */
    @SerializedName("countdown_in_sec")
    public int countdownInSec;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("button_text")
    public String buttonText;
    @SerializedName("button_text_color")
    public String buttonTextColor;
    @SerializedName("button_arrow_url")
    public String buttonArrowUrl;
    /**
     * The button's target link; a header without a button_link key leaves it null.
     */
    @SerializedName("button_link")
    public String buttonLink;

    // the button's picture and the subtitle under the title
    public String buttonImageUrl;
    public String subtitle;
}
