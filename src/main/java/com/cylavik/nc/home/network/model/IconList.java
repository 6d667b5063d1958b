/*
 * Gson model for the home icon grid: the list holds groups of icons, each with images, a tag badge
 * with its colors, a title and a link.
 */
package com.cylavik.nc.home.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IconList {
    /**
     * The nested lists mirror a JSON array of arrays; with no initializer, the field stays null
     * when the key is absent.
     */
    @SerializedName("list")
    public List<List<IconItem>> list;

    public static class IconItem {
        @SerializedName("icon_id")
        public String iconId;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("tag_id")
        public String tagId;
        @SerializedName("tag_url")
        public String tagUrl;
        @SerializedName("title")
        public String title;
        @SerializedName("link")
        public String link;
        /**
         * An int that reads 0 when the key is absent.
         */
        @SerializedName("icon_loop_num")
        public int iconLoopNum;
        @SerializedName("tag_text")
        public String tagText;
        @SerializedName("tag_text_color")
        public String tagTextColor;
        @SerializedName("tag_color")
        public String tagColor;
    }
}
