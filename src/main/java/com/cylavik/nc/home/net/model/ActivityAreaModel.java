/*
 * Holds only the nested item type; its imageUrl has no annotation, so Gson reads the key
 * "imageUrl".
 */
package com.cylavik.nc.home.net.model;

import com.google.gson.annotations.SerializedName;

public class ActivityAreaModel {

    public static class ActivityAreaItemImageModel {

        @SerializedName("picture_id")
        public String pictureId;

        @SerializedName("link")
        public String link;

        public String imageUrl;
    }

}
