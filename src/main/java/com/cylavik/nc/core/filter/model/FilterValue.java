/*
 * Gson model for one selectable filter value, with display text, image, badge and default flag,
 * plus a runtime selected flag.
 */
package com.cylavik.nc.core.filter.model;

import com.google.gson.annotations.SerializedName;

/**
 * 筛选维度的值
 */
public class FilterValue implements Cloneable {
    @SerializedName("text")
    public String text = "";

    @SerializedName("value")
    public String value = "";

    @SerializedName("image")
    public String image = "";

    @SerializedName("show_text")
    public String showText = "";

    @SerializedName("default")
    public boolean isDefault = false;

    @SerializedName("badgeImage")
    public String badgeImage = "";

    /**
     * transient, so Gson neither reads nor writes it; it only holds the UI selection state.
     */
    public transient boolean selected = false;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow field copy that includes the selected flag.
        return super.clone();
    }
}
