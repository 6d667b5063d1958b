package com.cylavik.nc.core.network.model.homerecoomend;

import com.google.gson.annotations.SerializedName;

/**
 * One recommendation of a RecommendGroup.
 */
public class RecommendItem {

    @SerializedName("title")
    public String title;
}
