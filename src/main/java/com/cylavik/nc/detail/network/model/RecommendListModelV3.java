package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

/**
 * 金融方案推荐
 */

public class RecommendListModelV3 implements Serializable {

    /**
     * mti is the tracking payload for this row; link is the target opened from it.
     */
    @SerializedName("mti")
    public MTIModel mti;

    @SerializedName("leftIcon")
    public String leftIcon;

    @SerializedName("summary")
    public String summary;

    @SerializedName("link")
    public String link;

    /**
     * The header row's icon, title and arrow text, as the older header binding reads them.
     */
    @SerializedName("iconImg")
    public String iconImg;

    @SerializedName("title")
    public String title;

    @SerializedName("arrowText")
    public String arrowText;




}
