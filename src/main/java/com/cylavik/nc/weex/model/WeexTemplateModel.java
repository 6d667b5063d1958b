/*
 * Gson model for a JSON object whose "list" array holds entries, each giving a template type and a
 * download_url.
 */
package com.cylavik.nc.weex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeexTemplateModel {

    @SerializedName("list")
    public List<WeexTemplateItem> templateItems;

    public static class WeexTemplateItem {

        @SerializedName("type")
        public String type;

        @SerializedName("download_url")
        public String downloadUrl;
    }

}
