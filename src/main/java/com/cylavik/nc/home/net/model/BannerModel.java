package com.cylavik.nc.home.net.model;

import common.core.mvvm.agent.model.MTIModel;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerModel {

    /**
     * The module's title and "more" link, which the older module parsers read.
     */
    public String title;
    @SerializedName("more_url")
    public String moreUrl;

    /**
     * This height is a String while the other two are ints. Numeric strings such as "12" still
     * parse into the ints, but non-numeric text in banner_height or image_height makes Gson fail.
     */
    @SerializedName("jingangqu_ad_bar_height")
    public String jingangquAdBarHeight;
    @SerializedName("image_height")
    public int imageHeight;
    @SerializedName("banner_height")
    public int bannerHeight;

    @SerializedName("data")
    public List<DataBean> data;

    @SerializedName("jingangqu_ad_bar")
    public List<BarBean> jingangquAdBar;

    // the top banner's list, its type and style, and the core sell bars with their aspect ratio
    public List<DataBean> bannerList;
    public int bannerType;
    public int bannerStyle;
    public List<BarBean> barList;
    public String aspectRatio;

    public static class DataBean {

        /**
         * An entry's subtitle, end time, tracking, tag image and extras, as the older module
         * parsers copy them.
         */
        public String subTitle;
        public long endTime;
        public MTIModel trackInfo;
        public String tagImageUrl;
        public JsonElement extra;

        @SerializedName("id")
        public String id;
        @SerializedName("link")
        public String link;//用来跳转的link

        @SerializedName("img_url")
        public String imgUrl;

        /**
         * Missing numeric keys leave 0, which cannot be told apart from a real zero.
         */
        @SerializedName("start_time")
        public long startTime;

        @SerializedName("live_status")
        public int liveStatus;

        @SerializedName("audience")
        public int audience;

        @SerializedName("title")
        public String title;

        @SerializedName("start_time_diff")
        public int startTimeDiff;

        @SerializedName("room_id")
        public String roomId;

        @SerializedName("scence_id")
        public String scenceId;

        public int type;
        public String imageUrl;
        public String linkUrl;
        public int sortOrder;
        public String subtitle;
        public String tag;
        public int status;
        public String actionUrl;
    }

    public static class BarBean {

        @SerializedName("bg_image")
        public String bgImage;

        public String imgUrl;
    }

}
