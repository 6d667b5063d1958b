/*
 * Gson model for the banner-list response: layout heights, live-room banners and ad-bar
 * backgrounds. Absent numeric keys leave their fields at 0, and absent lists stay null.
 */
package com.cylavik.nc.home.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerData {

    /**
     * Both heights here are ints, while jingangquAdBarHeight below is a string that must be parsed
     * before it can be used in layout math.
     */
    @SerializedName("image_height")
    public int imageHeight;
    @SerializedName("banner_height")
    public int bannerHeight;
    @SerializedName("jingangqu_ad_bar_height")
    public String jingangquAdBarHeight;
    @SerializedName("data")
    public List<LiveRoom2> data;
    @SerializedName("jingangqu_ad_bar")
    public List<AdBar> jingangquAdBar;

    public static class LiveRoom2 {
        @SerializedName("id")
        public String id;
        @SerializedName("room_id")
        public String roomId;
        @SerializedName("scence_id")
        public String scenceId;
        @SerializedName("start_time")
        public long startTime;
        @SerializedName("title")
        public String title;
        @SerializedName("img_url")
        public String imgUrl;
        /**
         * liveStatus, audience and startTimeDiff are ints that read 0 when their keys are absent.
         */
        @SerializedName("live_status")
        public int liveStatus;
        @SerializedName("audience")
        public int audience;
        @SerializedName("start_time_diff")
        public int startTimeDiff;
        @SerializedName("link")
        public String link;
    }

    public static class AdBar {
        @SerializedName("bg_image")
        public String bgImage;
    }
}
