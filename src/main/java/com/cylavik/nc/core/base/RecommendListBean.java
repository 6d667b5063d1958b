/*
 * Wraps a Gson-mapped list of home recommend groups; the list starts empty, not null.
 */
package com.cylavik.nc.core.base;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.homerecoomend.HomeRecommendGroup;

import java.util.ArrayList;
import java.util.List;

public class RecommendListBean {
    @SerializedName("list")
    public List<HomeRecommendGroup> list = new ArrayList<>();
}
