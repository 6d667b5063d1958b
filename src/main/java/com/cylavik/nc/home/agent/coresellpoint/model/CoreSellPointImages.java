/*
 * Gson maps the img_url and ad_bar_height JSON keys onto ImageInfo2's string fields.
 */
package com.cylavik.nc.home.agent.coresellpoint.model;

import com.google.gson.annotations.SerializedName;

public class CoreSellPointImages {

    public static class ImageInfo2 {
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("ad_bar_height")
        public String adBarHeight;
    }
}
