/*
 * Describes one image decoded by Gson: an int id, img_url, link, name and img_ratio. A missing
 * img_ratio leaves 0f.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageModel implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("img_url")
    public String img_url;
    @SerializedName("link")
    public String link;
    @SerializedName("name")
    public String name;
    @SerializedName("img_ratio")
    public float img_ratio;
}
