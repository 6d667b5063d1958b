/*
 * Gson model for one operating slot: titles and subtitles with their colors, a countdown, an
 * image, a link, live-room fields, a slogan, an aspect ratio and tracking parameters. Many fields
 * accept two JSON keys, the main name and an alternate, so payloads in either naming fill the same
 * field. Numeric fields such as countdownInSec, type, liveStatus and aspectRatio read 0 when
 * absent. startTime is kept as a string.
 */
package com.cylavik.nc.home.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.model.TrackParams;

/**
 * @description 运营位实体类
 */
public class OperateInfo {
    // 运营位名称
    @SerializedName("op_name")
    public String opName;
    // 标题
    @SerializedName("title")
    public String title;
    // 副标题
    @SerializedName("sub_title_start")
    public String subTitleStart;
    /**
     * Pairs with subTitleStart above; each half has its own text color below.
     */
    @SerializedName("sub_title_end")
    public String subTitleEnd;

    // 标题颜色
    @SerializedName(value = "title_text_color", alternate = {"titleColor"})
    public String titleTextColor;
    // 副标题颜色
    @SerializedName("sub_title_start_text_color")
    public String subTitleStartTextColor;
    /**
     * Like every color field here, a plain string passed through as received.
     */
    @SerializedName("sub_title_end_text_color")
    public String subTitleEndTextColor;
    // 副标题背景色
    @SerializedName("sub_title_bg_color")
    public String subTitleBgColor;
    // title logo icon
    @SerializedName("title_logo")
    public String titleLogo;
    // 描述
    @SerializedName(value = "desc", alternate = {"subTitle"})
    public String subTitle;
    // 描述颜色
    @SerializedName(value = "desc_text_color", alternate = {"subTitleColor"})
    public String subTitleTextColor;
    // 倒计时长
    @SerializedName("countdown_in_sec")
    public int countdownInSec;
    // 倒计时颜色
    @SerializedName("countdown_bg_color")
    public String countdownBgColor;
    /**
     * Pairs with countdownBgColor above for the countdown display.
     */
    @SerializedName("countdown_text_color")
    public String countdownTextColor;
    // 图片
    @SerializedName(value = "image_url", alternate = {"imageUrl"})
    public String imageUrl;
    /**
     * 类型
     */
    @SerializedName("type")
    public int type;

    /**
     * 跳转链接
     */
    @SerializedName("link")
    public String link;

    /**
     * 直播状态
     */
    @SerializedName(value = "live_status", alternate = {"liveStatus"})
    public int liveStatus;

    /**
     * 房间id
     */
    @SerializedName(value = "room_id", alternate = {"roomId"})
    public String roomId;

    /**
     * 场景id
     */
    @SerializedName(value = "scence_id", alternate = {"secnceId"})
    public String scenceId;

    /**
     * slogan
     */
    @SerializedName("slogan")
    public String slogan;

    /**
     * slogan背景色
     */
    @SerializedName(value = "slogan_bg_color", alternate = {"sloganBgColor"})
    public String sloganBgColor;

    /**
     * slogan文字颜色
     */
    @SerializedName(value = "slogan_text_color", alternate = {"sloganTextColor"})
    public String sloganTextColor;

    /**
     * 开始时间
     */
    @SerializedName(value = "start_time", alternate = {"startTime"})
    public String startTime;

    /**
     * 横纵比
     */
    @SerializedName("aspectRatio")
    public float aspectRatio;

    /**
     * Parsed into TrackParams; null when the response has no mti key.
     */
    @SerializedName("mti")
    public TrackParams mti;
}
