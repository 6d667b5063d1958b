/*
 * Configuration section parsed by Gson: a ConfigItemHeader from header and a list of title and
 * content rows from list, each with its own mti block.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class CarConfigCommonModel implements Serializable {
    @SerializedName("header")
    public ConfigItemHeader header;

    @SerializedName("list")
    public List<ConfigItemData> itemList;

    /**
     * Serializable so rows held by the outer model can go through Java serialization without
     * throwing.
     */
    public static class ConfigItemData implements Serializable {

        @SerializedName("title")
        public String title;                //标题

        @SerializedName("content")
        public String content;              //内容

        @SerializedName("mti")
        public MTIModel mti;
    }
}
