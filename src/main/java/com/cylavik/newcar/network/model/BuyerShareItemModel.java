/*
 * Gson model for one buyer-share entry: its id, title, cover image, page URL and two data strings,
 * all passed through as received.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 买家分享单品数据
 */
public class BuyerShareItemModel {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("cover")
    public String cover;
    @SerializedName("page_url")
    public String pageUrl;
    @SerializedName("given_data")
    public String givenData;
    @SerializedName("owner_data")
    public String ownerData;
}
