package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 闪屏model
 */

public class SplashAdModel {

    /**
     * 点击跳转网页地址
     */
    @SerializedName("click_link")
    public String clickLink;

    /**
     * 闪屏id
     */
    @SerializedName("id")
    public String id;

    /**
     * 上次拉取时间
     */
    @SerializedName("load_time")
    public String loadTime;

    /**
     * 最近开始的开屏时间
     */
    @SerializedName("recent_start_time")
    public String recentStartTime;

    /**
     * 闪屏时间
     */
    @SerializedName("start_time")
    public String startTime;

    /**
     * 截止时间
     */
    @SerializedName("end_time")
    public String endTime;

    /**
     * 闪屏标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 广告图片
     */
    @SerializedName("opencontent_url")
    public String opencontentUrl;
}
