/*
 * Gson fills models from the JSON "list" array, and the empty-list initializer keeps the field
 * non-null when that key is absent.
 */
package com.cylavik.nc.core.base;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.homerecoomend.HomeRecommendModel;

import java.util.ArrayList;
import java.util.List;

/**
 * CmsModel
 */
public class CmsModel {

    @SerializedName("list")
    public List<HomeRecommendModel> models = new ArrayList<>();
}
