package com.cylavik.nc.core.network.model.homerecoomend;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of recommendations that the car list shows in rows of three.
 */
public class RecommendGroup {

    @SerializedName("items")
    public List<RecommendItem> items;
}
