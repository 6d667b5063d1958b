/*
 * Holds the home recommendation sections read from the list key, which starts empty; TYPE_HOME is
 * the type string for home content.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CmsModel {
    public static final String TYPE_HOME = "home";

    @SerializedName("list")
    public List<HomeRecommendModel> mList = new ArrayList<>();
}
