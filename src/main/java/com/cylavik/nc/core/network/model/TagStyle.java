/*
 * Gson model for a label style: its text plus its text and background colors, all kept as strings.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 标签样式
 */

public final class TagStyle {
    @SerializedName("text") //标签文字
    public String labelText;

    @SerializedName("text_color") //标签文字颜色
    public String textColor;

    @SerializedName("background_color")
    public String backgroundColor; //标签背景色
}
