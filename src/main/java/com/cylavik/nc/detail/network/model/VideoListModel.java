/*
 * Gson mapping of one video list row, reusing VideoDetailModel's CarBean and ClassifyBean for the
 * car and its classification.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

public class VideoListModel {
    @SerializedName("videoTitle")
    public String videoTitle;
    @SerializedName("coverUrl")
    public String coverUrl;
    @SerializedName("link")
    public String link;
    @SerializedName("audience")
    public String audience;
    @SerializedName("carInfo")
    public VideoDetailModel.CarBean carInfo;
    @SerializedName("mti")
    public MTIModel mti;
    @SerializedName("classify")
    public VideoDetailModel.ClassifyBean classify;
    // the video list page's row (videolist/adapter/VideoAdapter): its index, and the cover's info
    @SerializedName("index")
    public int index;
    /**
     * Typed as Object, so Gson fills coverInfo with generic maps, lists, strings, numbers or
     * booleans instead of a bean.
     */
    @SerializedName("coverInfo")
    public Object coverInfo;
}
