/*
 * Gson model for a launch-screen ad, holding its title, id, start, end, preload and last-launch
 * times, its click link and its inner page link. All times are kept as raw strings, so any parsing
 * or comparison happens where they are read.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 启动页广告投放的实体对象
 */
public class StartupAd {
    @SerializedName("title")
    public String title;

    @SerializedName("id")
    public String adId;

    /*广告开始时间*/
    @SerializedName("start_time")
    public String startTime;

    /*广告结束时间*/
    @SerializedName("end_time")
    public String endTime;

    /*广告预加载时间*/
    @SerializedName("load_time")
    public String loadTime;

    /*广告点击时跳转链接*/
    @SerializedName("click_link")
    public String clickLink;

    /*开屏广告内页链接*/
    @SerializedName("opencontent_url")
    public String openContentUrl;

    //最近一次启动时间
    @SerializedName("recent_start_time")
    public String recentStartTime;
}
