/*
 * Gson model for the home carousel: a total count, banner slides with id, image and link, banner
 * and image heights, and a bar of background images. Only the two lists can be null, when their
 * keys are absent.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 轮播图
 */
public class BannerModel {

    @SerializedName("total")
    public int mTotal;

    @SerializedName("data")
    public List<DataBean> mData;

    @SerializedName("banner_height")
    public int banner_height;

    @SerializedName("image_height")
    public int image_height;

    @SerializedName("jingangqu_ad_bar")
    public List<BarBean> mAdBar;

    /**
     * Unlike the two int heights above, this height arrives as a string.
     */
    @SerializedName("jingangqu_ad_bar_height")
    public String adBarHeight;

    public static class BarBean {
        @SerializedName("bg_image")
        public String bgImage;
    }

    public static class DataBean {
        @SerializedName("id")
        public String id;
        @SerializedName("img_url")
        public String mImgUrl;
        @SerializedName("link")
        public String mLink;
    }
}
