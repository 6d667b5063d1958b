/*
 * Gson model for an activity tag's background, two text lines and text color. Each field accepts
 * its snake_case key or the camelCase alternate.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

public class TagActivity {

    @SerializedName(value = "tag_bg", alternate = "tagBg")
    public String tagBg;

    @SerializedName(value = "text_first", alternate = "textFirst")
    public String textFirst;

    @SerializedName(value = "text_second", alternate = "textSecond")
    public String textSecond;

    @SerializedName(value = "text_color", alternate = "textColor")
    public String textColor;

}
