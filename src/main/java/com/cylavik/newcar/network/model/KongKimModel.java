/*
 * Gson model for a grid of icon entries, each with a title, link, icon and tag URLs with their
 * ids, and an icon loop count. Entries come as nested lists, so each inner list is one group.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 控件模型的实体类
 *
 */
public class KongKimModel {
    public static class KongKimItem {
        @SerializedName("title")
        public String title;
        @SerializedName("link")
        public String link;
        @SerializedName("icon_url")
        public String icon_url;
        @SerializedName("icon_id")
        public String icon_id;
        @SerializedName("tag_url")
        public String tag_url;
        @SerializedName("tag_id")
        public String tag_id;
        /**
         * An int, so an absent key reads as 0.
         */
        @SerializedName("icon_loop_num")
        public int icon_loop_num;
    }

    @SerializedName("list")
    public List<List<KongKimItem>> list;
}
