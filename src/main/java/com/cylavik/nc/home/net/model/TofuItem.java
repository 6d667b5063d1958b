/*
 * Gson model for one small card, with colours kept as strings. It holds a title and logo, two
 * subtitles, a description, a countdown, an image and link, a type, a live status, a slogan, an
 * MTIModel and an aspect ratio. Several fields list an alternate camelCase key, so Gson fills them
 * from either spelling in the response.
 */
package com.cylavik.nc.home.net.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

/**
 * The alternates are the only change from the snake_case keys. For example, titleTextColor reads
 * "title_text_color" or "titleColor", and desc reads "desc" or "subTitle". Numeric fields default
 * to 0 when absent.
 */
public class TofuItem {

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 标题图标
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
    @SerializedName(value = "title_text_color", alternate = "titleColor")
    public String titleTextColor;

    /**
     * 开始标题颜色
     */
    @SerializedName("sub_title_start_text_color")
    public String subTitleStartTextColor;

    /**
     * 结束标题颜色
     */
    @SerializedName("sub_title_end_text_color")
    public String subTitleEndTextColor;

    /**
     * 副标题背景色
     */
    @SerializedName("sub_title_bg_color")
    public String subTitleBgColor;

    /**
     * 内容信息
     */
    @SerializedName(value = "desc", alternate = "subTitle")
    public String desc;

    /**
     * 内容信息颜色
     */
    @SerializedName(value = "desc_text_color", alternate = "subTitleColor")
    public String descTextColor;

    /**
     * 倒计时时间
     */
    @SerializedName("countdown_in_sec")
    public int countdownInSec;

    /**
     * 倒计时背景色
     */
    @SerializedName("countdown_bg_color")
    public String countdownBgColor;

    /**
     * 倒计时字体颜色
     */
    @SerializedName("countdown_text_color")
    public String countdownTextColor;

    /**
     * 图片链接地址
     */
    @SerializedName(value = "image_url", alternate = "imageUrl")
    public String imageUrl;

    /**
     * 跳转路径
     */
    @SerializedName("link")
    public String link;

    /**
     * 类型
     */
    @SerializedName("type")
    public int type;

    /**
     * 直播状态
     */
    @SerializedName(value = "live_status", alternate = "liveStatus")
    public int liveStatus;

    /**
     * slogan文字内容
     */
    @SerializedName("slogan")
    public String slogan;

    /**
     * slogan背景色
     */
    @SerializedName(value = "slogan_bg_color", alternate = "sloganBgColor")
    public String sloganBgColor;

    /**
     * slogan字体颜色
     */
    @SerializedName(value = "slogan_text_color", alternate = "sloganTextColor")
    public String sloganTextColor;

    /**
     * MTI实体类
     */
    @SerializedName("mti")
    public MTIModel mti;

    /**
     * 比例
     */
    @SerializedName("aspectRatio")
    public float aspectRatio;

    /**
     * A live card's room: its live id, room id and start time.
     */
    public String liveId;
    /**
     * Unannotated, like liveId and startTime, so Gson fills it only from a key spelled "roomId".
     */
    public String roomId;
    /**
     * Kept as text; nothing here parses it into a number or date.
     */
    public String startTime;
}
