package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicTemplateModel {

    @SerializedName(value = "list")
    public List<DynamicTemplateItem> list;

    public static class DynamicTemplateItem {

        @SerializedName("download_url")
        public String downloadUrl;
    }

}
