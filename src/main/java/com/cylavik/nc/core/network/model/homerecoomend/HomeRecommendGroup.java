/*
 * Gson model of a titled group of recommended cars, with items starting as an empty list.
 */
package com.cylavik.nc.core.network.model.homerecoomend;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendGroup {
    @SerializedName("title")
    public String title;
    @SerializedName("list")
    public List<HomeRecommendCar> items = new ArrayList<>();
}
