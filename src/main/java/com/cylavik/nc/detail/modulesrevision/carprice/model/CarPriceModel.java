/*
 * Holds the price data for the car-detail price module, with each field filled by Gson from the
 * JSON key named in its annotation. Every field is public and may be null when its key is absent.
 * Being Serializable lets the model travel inside a Bundle. toString prints every field for
 * logging.
 */
package com.cylavik.nc.detail.modulesrevision.carprice.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class CarPriceModel implements Serializable{
    /**
     * The two image URLs are drawn at the widths computed by CarPriceUIUtils.
     */
    @SerializedName("leftImgUrl")
    public String leftImgUrl;
    @SerializedName("rightImgUrl")
    public String rightImgUrl;
    @SerializedName("maodouPriceDesc")
    public String maodouPriceDesc;
    @SerializedName("maodouPrice")
    public String maodouPrice;
    @SerializedName("guidePriceDesc")
    public String guidePriceDesc;
    /**
     * guidePrice, professionSpecialPrice and maodouSpecialPrice are the three fields
     * CarPriceUIUtils.isPriceEmpty checks.
     */
    @SerializedName("guidePrice")
    public String guidePrice;
    @SerializedName("professionSpecialPrice")
    public String professionSpecialPrice;
    @SerializedName("professionSpecialPriceDesc")
    public String professionSpecialPriceDesc;
    @SerializedName("maodouSpecialPrice")
    public String maodouSpecialPrice;
    /**
     * adviceText and adviceLink are paired: a text and the link it belongs to.
     */
    @SerializedName("adviceText")
    public String adviceText;
    @SerializedName("adviceLink")
    public String adviceLink;
    /**
     * Deserialized as a nested MTIModel object, not a string.
     */
    @SerializedName("mti")
    public MTIModel mti;

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, e.g. leftImgUrl='null'.
        return "CarPriceModel{" +
                "leftImgUrl='" + leftImgUrl + '\'' +
                ", rightImgUrl='" + rightImgUrl + '\'' +
                ", maodouPriceDesc='" + maodouPriceDesc + '\'' +
                ", maodouPrice='" + maodouPrice + '\'' +
                ", guidePriceDesc='" + guidePriceDesc + '\'' +
                ", guidePrice='" + guidePrice + '\'' +
                ", professionSpecialPrice='" + professionSpecialPrice + '\'' +
                ", professionSpecialPriceDesc='" + professionSpecialPriceDesc + '\'' +
                ", maodouSpecialPrice='" + maodouSpecialPrice + '\'' +
                ", adviceText='" + adviceText + '\'' +
                ", adviceLink='" + adviceLink + '\'' +
                ", mti=" + mti +
                '}';
    }
}
