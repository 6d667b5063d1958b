package com.cylavik.nc.core.network.model.homerecoomend;

import com.google.gson.annotations.SerializedName;

/**
 * 首页猜你喜欢-单个车源
 */
public class HomeRecommendCar {

    //车款id
    @SerializedName("chekuan_id")
    public String carId;
    //价格描述
    @SerializedName("price_desc")
    public String priceDesc;
    //标题
    @SerializedName("title")
    public String title;
    //标签
    @SerializedName("tag")
    public String tag;
    //图片链接
    @SerializedName("img")
    public String imageUrl;
    //跳转链接
    @SerializedName("link")
    public String link;
}
