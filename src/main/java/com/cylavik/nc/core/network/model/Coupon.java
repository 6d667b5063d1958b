package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coupon implements Serializable {

    @SerializedName("coupon_id")
    public String coupon_id;
    @SerializedName("title")
    public String title;
    @SerializedName("buy_url")
    public String buy_url;
    @SerializedName("need_buy")
    public int need_buy;
    @SerializedName("coupon_details")
    public CouponsDetailBean coupon_details;

    public static class CouponsDetailBean implements Serializable {
        @SerializedName("desc")
        public String desc;
        @SerializedName("notice")
        public String notice;
        @SerializedName("received")
        public boolean received;
        @SerializedName("price")
        public String price;
        @SerializedName("btn_text")
        public String btn_text;
        @SerializedName("valid_date")
        public String valid_date;
        @SerializedName("unit")
        public String unit;
        @SerializedName("title")
        public String title;
    }
}
