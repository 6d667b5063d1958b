/*
 * Gson model for the icon grid: list holds rows, each a list of KongKimItem with link, icon,
 * title, ids, and an optional tag's text, colours and image. list has no initializer, so it is
 * null when the key is absent.
 */
package com.cylavik.nc.home.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KongKimModel {

    /**
     * list : [[{"link":"","icon_url":"","tag_id":"","title":"","icon_id":""}]]
     */

    @SerializedName("list")
    public List<List<KongKimItem>> list;

    /**
     * Every key is mapped explicitly, and missing strings stay null.
     */
    public static class KongKimItem {
        /**
         * link :
         * icon_url :
         * tag_id :
         * title :
         * icon_id :
         */

        @SerializedName("link")
        public String link;
        @SerializedName("icon_url")
        public String iconUrl;
        /**
         * 金刚区1个item里面 显示icon+ 标签
         */
        @SerializedName("tag_id")
        public String tagId;
        @SerializedName("title")
        public String title;
        @SerializedName("icon_id")
        public String iconId;

        /**
         * 标签文字颜色
         */
        @SerializedName("tag_text_color")
        public String tagTextColor;

        /**
         * 标签颜色
         */
        @SerializedName("tag_color")
        public String tagColor;

        /**
         * 标签文字
         */
        @SerializedName("tag_text")
        public String tagText;

        /**
         * Absent keys leave this null and iconLoopNum below at 0.
         */
        @SerializedName("tag_url")
        public String tagUrl;

        /**
         * icon 轮播数量
         */
        @SerializedName("icon_loop_num")
        public int iconLoopNum;
    }
}
