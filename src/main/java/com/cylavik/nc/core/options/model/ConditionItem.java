/*
 * One selectable option of a filter condition, mapped from JSON by Gson, plus a local checked
 * flag.
 */
package com.cylavik.nc.core.options.model;

import com.google.gson.annotations.SerializedName;

public class ConditionItem implements Cloneable {

    /**
     * 筛选文案
     */
    @SerializedName("text")
    public String text = "";

    /**
     * 筛选值
     */
    @SerializedName("value")
    public String value = "";

    @SerializedName("image")
    public String image = "";

    /**
     * 标签区域文案
     */
    @SerializedName("show_text")
    public String showText = "";

    /**
     * 是否默认选中
     */
    @SerializedName("default")
    public boolean isDefault = false;

    @SerializedName("badgeImage")
    public String badgeImage = "";

    /**
     * Transient, so Gson neither reads nor writes it; it starts false on every parsed item.
     */
    public transient boolean checked = false;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow field copy is enough: every field is a String or a boolean, so the copy shares
        // nothing mutable.
        return super.clone();
    }
}
