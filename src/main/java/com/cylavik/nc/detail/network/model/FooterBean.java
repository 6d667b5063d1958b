/*
 * Describes a footer link or button as read from JSON: its target, arrow, title, colors and a
 * full-price id.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FooterBean implements Serializable {

    @SerializedName("link")
    public String link;
    @SerializedName("arrow")
    public String arrow;
    @SerializedName("title")
    public String title;
    /**
     * Gson accepts either key spelling; if both appear, the one read last wins.
     */
    @SerializedName(value = "bgColor", alternate = "bg_color")
    public String bg_color;
    @SerializedName(value = "titleColor", alternate = "title_color")
    public String titleColor;
    /**
     * Kept as a string, so no numeric parsing happens here.
     */
    @SerializedName("full_price_id")
    public String fullPriceId;
}
