/*
 * Describes one bottom tab for Gson: icons and text colors for both states, a label, a numeric tab
 * key, a link, a login flag and a version. The transient selected flag is skipped by Gson and left
 * out of toString, so it is neither saved nor part of the change check in TabRepository.
 * isValidTab and isInvalidTab bound the accepted keys.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

public class TabModel {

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

    @SerializedName("tab")
    public int tab;

    @SerializedName("url")
    public String url;

    /**
     * 是否需要登录
     */
    @SerializedName(value = "app_needlogin", alternate = "appNeedlogin")
    public int appNeedLogin = 0;

    /**
     * 2.0 tab版本号字段
     */
    @SerializedName("version")
    public int version = 2;

    @SerializedName("imageBackTop")
    public String imageBackTop;

    @SerializedName("textBackTop")
    public String textBackTop;

    /**
     * 是否被选中
     */
    public transient boolean selected = false;

    /**
     * Turns the integer id into a string key; for example, tab 3 gives "3".
     */
    public String getTabKey() {
        return String.valueOf(tab);
    }

    /**
     * Every serialized field appears here because TabRepository.saveTabs treats equal strings as
     * unchanged tabs. A field left out of this string would not trigger a save when only that
     * field changes.
     */
    @Override
    public String toString() {
        return "TabModel{"
                + "imageNormal='" + imageNormal + '\''
                + ", imageSelected='" + imageSelected + '\''
                + ", textColorNormal='" + textColorNormal + '\''
                + ", textColorSelected='" + textColorSelected + '\''
                + ", text='" + text + '\''
                + ", tab=" + tab
                + ", url='" + url + '\''
                + ", appNeedLogin=" + appNeedLogin
                + ", version=" + version
                + ", imageBackTop='" + imageBackTop + '\''
                + ", textBackTop='" + textBackTop + '\''
                + '}';
    }

    /**
     * 是否是无效tab
     * @param tab tab key
     * @return 是否无效
     */
    public static boolean isInvalidTab(int tab) {
        return !isValidTab(tab);
    }

    /**
     * 是否是有效的tab
     * @param tab tab key
     * @return 是否是有效tab
     */
    public static boolean isValidTab(int tab) {
        // Accepts keys 1 to 6 only. Key 0, the int default when the key is missing, and key 7 are
        // both rejected.
        return tab > 0 && tab < 7;
    }
}
