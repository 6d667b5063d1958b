package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 广告
 */
public class ListAd {
    /**
     * 图片url
     */
    @SerializedName("image_url")
    public String imageUrl;
}
