/*
 * Gson model for the dynamic-template response: a list of entries, each holding only a download
 * URL.
 */
package com.cylavik.nc.home.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityList {
    @SerializedName("list")
    public List<DownloadItem> list;

    public static class DownloadItem {
        @SerializedName("download_url")
        public String downloadUrl;
    }
}
