/*
 * Gson data holder for one recommended car card: image, title, price split into description,
 * amount and unit, plus a tag, link, type and chekuan_id, all kept as strings and null when
 * absent.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

public class HomeRecommendCar {
    @SerializedName("img")
    public String mImage;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("price_desc")
    public String mPriceDesc;
    @SerializedName("price")
    public String mPrice;
    @SerializedName("unit")
    public String mUnit;
    @SerializedName("tag")
    public String mTag;
    @SerializedName("link")
    public String mLink;
    @SerializedName("type")
    public String mType;
    @SerializedName("chekuan_id")
    public String mChekuanId;
}
