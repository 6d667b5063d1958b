/*
 * One page of Car results with page size, total count and current page number; unlike most models
 * here the list is not initialized, so it is null when the key is absent.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.Car;

import java.util.List;

public class ListModel {
    @SerializedName("data")
    public List<Car> mData;

    @SerializedName("per_page")
    public int mPerPage;

    @SerializedName("total")
    public int mTotal;

    @SerializedName("current_page")
    public int mCurrentPage;
}
