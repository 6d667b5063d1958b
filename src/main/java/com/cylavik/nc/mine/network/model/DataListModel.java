/*
 * Gson-mapped holder for the list of Car objects under the JSON key "data".
 */
package com.cylavik.nc.mine.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.Car;

import java.util.List;

public class DataListModel {
    @SerializedName("data")
    public List<Car> data;
}
