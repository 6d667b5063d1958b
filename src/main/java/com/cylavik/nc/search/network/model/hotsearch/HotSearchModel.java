package com.cylavik.nc.search.network.model.hotsearch;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.options.OptionItem;

import java.util.List;

/**
 * 返回热搜key
 */
public class HotSearchModel {

    // 热搜关键字
    @SerializedName(value = "hot_keywords", alternate = {"hotKeywords"})
    public List<OptionItem> keywords;


}
