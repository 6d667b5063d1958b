/*
 * Gson model for a slogan's text plus its text color and background color strings.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

public final class Slogan {
    /**
     * 文案样式
     */
    @SerializedName("text_color")
    public String textColor;

    /**
     * 背景样式
     */
    @SerializedName("background_color")
    public String backgroundColor;

    /**
     * 文案
     */
    @SerializedName("text")
    public String text;
}
