/*
 * Gson model for one search option with its display text, value, images and link.
 */
package com.cylavik.nc.core.network.model.car;

import com.google.gson.annotations.SerializedName;

public class SearchField {
    /**
     * Accepts either field_name or fieldName in incoming JSON, while Gson writes field_name when
     * serializing.
     */
    @SerializedName(value = "field_name", alternate = {"fieldName"})
    public String fieldName;

    @SerializedName("text")
    public String text;

    @SerializedName("value")
    public String value;

    @SerializedName("default")
    public boolean isDefault = false;

    @SerializedName("picUrl")
    public String picUrl;

    /**
     * Transient, so Gson neither reads nor writes it; it holds local selection state only.
     */
    public transient boolean selected = false;

    @SerializedName("image")
    public String image;

    @SerializedName("sortTitle")
    public String sortTitle;

    @SerializedName("link")
    public String link;

}
