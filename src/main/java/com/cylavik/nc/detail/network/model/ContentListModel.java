/*
 * Holds a titled list of content entries, each with its own title, content text and icon string,
 * parsed by Gson from fixed keys.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContentListModel implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("list")
    public List<ContentBean> list;

    public static class ContentBean implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("content")
        public String content;

        @SerializedName("icon")
        public String icon;
    }
}
