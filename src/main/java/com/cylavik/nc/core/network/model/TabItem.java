/*
 * Gson model for one bottom tab: icons and text colors for the normal and selected states, a
 * label, index, url, version, login flag, and back-to-top text and image.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

public class TabItem {
    @SerializedName(value = "image_normal", alternate = "imageNormal")
    public String imageNormal;
    @SerializedName(value = "image_selected", alternate = "imageSelected")
    public String imageSelected;
    @SerializedName(value = "text_color_normal", alternate = "textColorNormal")
    public String textColorNormal;
    @SerializedName(value = "text_color_selected", alternate = "textColorSelected")
    public String textColorSelected;
    @SerializedName("text")
    public String text;
    /**
     * Read from the tab key; only values 1 to 5 survive the filtering in TabConfigUtils.
     */
    @SerializedName("tab")
    public int tabIndex;
    @SerializedName("url")
    public String url;
    /**
     * version defaults to 2 and appNeedLogin to 0 when their keys are missing.
     */
    @SerializedName("version")
    public int version = 2;
    @SerializedName(value = "app_needlogin", alternate = "appNeedlogin")
    public int appNeedLogin = 0;

    @SerializedName("textBackTop")
    public String textBackTop;
    @SerializedName("imageBackTop")
    public String imageBackTop;

    // 是否已加载
    public transient boolean isLoaded = false;

    public String tabIndexText() {
        return String.valueOf(tabIndex);
    }

    /**
     * Accepts 1 through 5 inclusive; 0, negative values and anything of 6 or more are rejected.
     */
    public static boolean isValidTabIndex(int tabIndex) {
        return tabIndex > 0 && tabIndex < 6;
    }
}
