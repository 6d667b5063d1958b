/*
 * Gson model that pairs a search keyword with the link it opens.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 搜索关键字
 */

public class SearchKeyword {
    @SerializedName("keyword")
    public String keyword;

    @SerializedName("keyword_link")
    public String keywordLink;
}
