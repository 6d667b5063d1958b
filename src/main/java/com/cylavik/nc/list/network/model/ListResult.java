package com.cylavik.nc.list.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.list.carlist.CarListResponse;

/**
 * The older native list's reading of the car list answer ("car/list").
 */
public class ListResult extends CarListResponse {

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
