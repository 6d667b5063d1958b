/*
 * Gson model for a buyer-share section: a category name, a "more" URL and its entries. The entry
 * list starts empty, so it stays non-null when "list" is absent.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 买家分享
 */
public class BuyerShareModel {

    @SerializedName("cate_name")
    public String cateName;
    @SerializedName("more_url")
    public String moreUrl;
    @SerializedName("list")
    public List<BuyerShareItemModel> list = new ArrayList<>();
}
