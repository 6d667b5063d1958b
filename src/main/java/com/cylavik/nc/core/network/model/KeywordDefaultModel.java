package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 搜索关键字默认值
 */
public class KeywordDefaultModel {
    /**
     * 默认显示的搜索关键字
     */
    @SerializedName("keyword")
    public String keyword;
    /**
     * 关键字跳转链接
     */
    @SerializedName("keyword_link")
    public String keywordLink;
}
