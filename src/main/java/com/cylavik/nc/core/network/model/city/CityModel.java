/*
 * Gson model for the city picker response: cities grouped under index letters, plus typed lists of
 * customizable cities. Both kinds of group hold the same CityBean entries, and each entry can
 * carry labels.
 */
package com.cylavik.nc.core.network.model.city;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择列表实体
 */
public class CityModel {

    /**
     * Starts as an empty list, so a response without this key leaves it empty. An explicit JSON
     * null still sets it to null.
     */
    @SerializedName("list")
    public List<ListBean> cityList = new ArrayList<>();

    @SerializedName("customizable_city_list")
    public List<EventListBean> customizableCityList = new ArrayList<>();

    public static class ListBean {
        @SerializedName("letter")
        public String letter;
        @SerializedName("citys")
        public List<CityBean> cityBeans = new ArrayList<>();

        public static class CityBean {
            @SerializedName("name")
            public String cityName;
            @SerializedName("id")
            public String cityId;
            @SerializedName("domain")
            public String domain;
            @SerializedName("pinyin")
            public String pinyin;
            // 客户端字段，不参与json解析
            public String displayLabel;

            @SerializedName("labels")
            public List<Label> labels = new ArrayList<>();
        }
    }

    /**
     * Reuses ListBean.CityBean for its entries, so these lists have the same shape as the
     * letter-grouped cities.
     */
    public static class EventListBean {
        @SerializedName("type")
        public String type;
        @SerializedName("list")
        public List<ListBean.CityBean> cities = new ArrayList<>();

    }

    public static class Label {
        @SerializedName("name")
        public String name;
        @SerializedName("bg_img")
        public String bgImg;
    }

}
