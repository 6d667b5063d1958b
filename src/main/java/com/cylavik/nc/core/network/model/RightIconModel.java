/*
 * Describes the top-right icon: its image, tap link, a red-dot flag held as an int, and an event
 * id.
 */
package com.cylavik.nc.core.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 右上角信息
 */
public class RightIconModel {
    /**
     * 图片url
     */
    @SerializedName("image_url")
    public String imageUrl;

    /**
     * 图片跳转链接
     */
    @SerializedName("link")
    public String link;

    /**
     * 是否显示红点
     */
    @SerializedName("show_point")
    public int showPoint = 0;

    /**
     * event id
     */
    @SerializedName("eventid")
    public String eventId;

    /**
     * Only imageUrl and link must be non-empty; showPoint and eventId are not checked.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(link);
    }
}
