/*
 * Gson mapping of a price offer block: title, subtitle and their success variants, bottomPrice and
 * specialPrice as doubles, an integer offerPriceStatus, and the offer outcome nested as an
 * OfferResultModel.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferPriceInfoModel implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("bottomPrice")
    public double bottomPrice;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("successTitle")
    public String successTitle;
    @SerializedName("successSubtitle")
    public String successSubtitle;
    @SerializedName("offerPriceInfo")
    public OfferResultModel offerPriceInfo;

    @SerializedName("offerPriceStatus")
    public int offerPriceStatus;

    @SerializedName("specialPrice")
    public double specialPrice;

}
