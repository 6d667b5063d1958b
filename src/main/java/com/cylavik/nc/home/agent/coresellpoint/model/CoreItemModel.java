/*
 * Holds the Gson-mapped image URL and bar-height string that the core-sell-point layout binding
 * reads.
 */
package com.cylavik.nc.home.agent.coresellpoint.model;

import com.google.gson.annotations.SerializedName;

public class CoreItemModel {

    public static class ItemPointModel{

        @SerializedName(value = "img_url")
        public String imgUrl;

        @SerializedName(value = "ad_bar_height")
        public String adBarHeight;

    }
}
