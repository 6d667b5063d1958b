/*
 * Gson mapping of a price offer outcome, nested in OfferPriceInfoModel: titles, offered and
 * special prices as doubles, and a cluePlatform string.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferResultModel implements Serializable {


    @SerializedName("title")
    public String title;
    @SerializedName("carTitle")
    public String carTitle;
    @SerializedName("offerPrice")
    public double offerPrice;
    @SerializedName("cluePlatform")
    public String cluePlatform;


    @SerializedName("specialPrice")
    public double specialPrice;

}
