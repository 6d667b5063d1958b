package com.cylavik.nc.core.network.model.homerecoomend;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页猜你喜欢
 */
public class HomeRecommendModel {

    //标题
    @SerializedName("title")
    public String title;
    //车源信息列表
    @SerializedName("list")
    public List<HomeRecommendCar> carList = new ArrayList<>();
}
