/*
 * One recommendation section with an operate id and title above a list of HomeRecommendCar cards;
 * the list starts empty, so a missing key needs no null check.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendModel {
    @SerializedName("operate_id")
    public String mOperateId;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("list")
    public List<HomeRecommendCar> mList = new ArrayList<>();
}
