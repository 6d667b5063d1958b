/*
 * Gson model for a video card on a car detail page. It holds the title, cover, viewer count text,
 * link and tracking params, and reuses the car card and classify types from DetailModulesModel.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import common.core.mvvm.model.TrackParams;

/**
 * 车辆详情视频卡片model
 */

public class VideoCard {

    @SerializedName(value = "videoTitle")
    public String videoTitle;
    @SerializedName(value = "coverUrl")
    public String coverUrl;
    @SerializedName(value = "audience")
    public String audience;//观看数
    @SerializedName(value = "link")
    public String link;
    /**
     * This reuses CarCard, so price, tag, button and the older video-card texts all come with it.
     */
    @SerializedName(value = "carInfo")
    public DetailModulesModel.CarCard carInfo;
    @SerializedName(value = "classify")
    public DetailModulesModel.Classify classify;
    @SerializedName(value = "mti")
    public TrackParams mti;
}
