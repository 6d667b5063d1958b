package com.cylavik.nc.list.network.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.CarModel;
import com.cylavik.nc.core.network.model.InsertItem;
import com.cylavik.nc.core.network.model.homerecoomend.RecommendGroup;
import com.cylavik.nc.list.carlist.CarListResponse;

import java.util.List;

/**
 * The older native list's reading of the car list answer ("car/list").
 */
public class ListResult extends CarListResponse {

    /** The filters the answer was made for, as the tracks send them. */
    @SerializedName("filter_params")
    public JsonObject filterParams;

    @SerializedName("total")
    public int total;

    @SerializedName("page_source")
    public String pageSource;

    @SerializedName("cars")
    public List<CarModel> cars;

    /** Cars taken off sale that the user may ask to be reminded of. */
    @SerializedName("shelf_cars")
    public List<CarModel> shelfCars;

    @SerializedName("hot_cars")
    public CarGroup hotCars;

    @SerializedName("recommend_cars")
    public CarGroup recommendCars;

    @SerializedName("recommend_groups")
    public List<RecommendGroup> recommendGroups;

    @SerializedName("insert_items")
    public List<InsertItem> insertItems;

    @SerializedName("coupons")
    private List<CouponGroup> coupons;

    public List<CouponGroup> getCoupons() {
        return coupons;
    }

    /** A titled block of cars (hot cars nearby, recommended cars). */
    public static class CarGroup {
        @SerializedName("title")
        public String title;
        @SerializedName("cars")
        public List<CarModel> cars;
    }

    /** The sort of the list: the option the list is sorted by when none is chosen. */
    public static class SortInfo {
        public static class Option {
            @SerializedName("name")
            public String name;
            @SerializedName("value")
            public String value;
        }
    }
}
