/*
 * Serializable Gson model of one compared car using snake_case JSON keys, unlike the camelCase
 * keys in CarCompareDetailModel.CardBean; state is kept as a raw string.
 */
package com.cylavik.nc.carcompare.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompareModel implements Serializable {
    @SerializedName("car_id")
    public String carId;

    @SerializedName("title")
    public String title;

    @SerializedName("state")
    public String state;

    @SerializedName("detail_title")
    public String detailTitle;

    @SerializedName("detail_link")
    public String detailLink;

    @SerializedName("order_title")
    public String orderTitle;

    @SerializedName("order_link")
    public String orderLink;
}
