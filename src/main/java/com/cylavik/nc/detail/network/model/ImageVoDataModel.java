/*
 * Wraps an image payload. Gson reads the outer "voData" object into ImageWrapModel, whose
 * "copywriter" key holds the ImageModel next to a title and type string.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageVoDataModel implements Serializable {

    @SerializedName("voData")
    public ImageWrapModel data;

    public static class ImageWrapModel implements Serializable {
        @SerializedName("copywriter")
        public ImageModel imageModel;

        @SerializedName("title")
        public String title;

        @SerializedName("type")
        public String type;
    }
}
