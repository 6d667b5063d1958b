/*
 * Gson model for a promotion image with its link, show point and event id.
 */
package com.cylavik.nc.core.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 促销图片
 */
public class PromoBanner {
    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("link")
    public String link;

    @SerializedName("show_point")
    public int showPoint = 0;

    @SerializedName("eventid")
    public String eventId;

    /**
     * Returns true only when both imageUrl and link are non-empty; showPoint and eventId are not
     * checked.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(imageUrl)
        && !TextUtils.isEmpty(link);
    }
}
