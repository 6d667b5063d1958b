/*
 * Gson model of the JSON list that findDynamicCachePath reads from preferences.
 */
package com.cylavik.nc.weex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeexListData {
    @SerializedName("list")
    public List<ListItem> list;

    /**
     * Pairs a page type with the URL whose MD5 names the cached bundle.
     */
    public static class ListItem {
        @SerializedName("type")
        public String type;
        @SerializedName("download_url")
        public String downloadUrl;
    }
}
