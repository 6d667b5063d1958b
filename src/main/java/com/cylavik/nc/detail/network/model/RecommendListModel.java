/*
 * Gson mapping of one recommendation entry: id, name and title, a link with its arrowText, and a
 * DetailBean holding an icon, two text lines and a themeColor kept as a string. Keys missing from
 * the JSON leave the strings and detail null and id at 0.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecommendListModel implements Serializable {

    /**
     * id : 1
     * name : 1
     * title : 低首付驾新款
     * arrowText : 更多金融方案
     */

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;
    @SerializedName("detail")
    public DetailBean detail;
    @SerializedName("link")
    public String link;
    @SerializedName("arrowText")
    public String arrowText;

    public static class DetailBean implements Serializable {

        @SerializedName("icon")
        public String icon;
        @SerializedName("textFirst")
        public String textFirst;
        @SerializedName("textSecond")
        public String textSecond;
        @SerializedName("themeColor")
        public String themeColor;
    }
}
