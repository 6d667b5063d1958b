package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the cached splash ad, stored as JSON under "splash_ad_model". Every field is a
 * string: SplashActivity parses the time fields as epoch seconds, and SplashAdActivity parses
 * loadTime as countdown seconds.
 */
public class SplashAdModel {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("interval_time")
    public String intervalTime;
    @SerializedName("load_time")
    public String loadTime;
    @SerializedName("click_link")
    public String clickLink;
    @SerializedName("is_show")
    public String isShow;
    @SerializedName("opencontent_url")
    public String imgUrl;
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("recent_start_time")
    public String recentStartTime;
    @SerializedName("end_time")
    public String endTime;
}
