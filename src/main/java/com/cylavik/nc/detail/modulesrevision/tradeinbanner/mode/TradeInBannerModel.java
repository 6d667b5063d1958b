/*
 * Gson-mapped data for the trade-in banner module, with each field filled from the JSON key of the
 * same name. The fragment binds it to the layout, the view model opens link on click, and mti
 * feeds exposure and click tracking. The float ratio fields stay 0 when their keys are absent.
 */
package com.cylavik.nc.detail.modulesrevision.tradeinbanner.mode;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class TradeInBannerModel implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("subTitle")
    public String subTitle;

    @SerializedName("buttonText")
    public String buttonText;

    @SerializedName("buttonArrow")
    public String buttonArrow;

    @SerializedName("buttonTextColor")
    public String buttonTextColor;

    @SerializedName("bgImage")
    public String bgImage;

    @SerializedName("bgImageRatio")
    public float bgImageRatio;

    @SerializedName("tagImage")
    public String tagImage;

    @SerializedName("tagImageRatio")
    public float tagImageRatio;

    @SerializedName("link")
    public String link;

    @SerializedName("mti")
    public MTIModel mti;
}
