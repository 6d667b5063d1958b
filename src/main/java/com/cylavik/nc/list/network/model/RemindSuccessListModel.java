/*
 * Car list response; Gson fills cars from the "data" key, or from "list" when that key appears
 * instead.
 */
package com.cylavik.nc.list.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.Car;

import java.util.List;

public class RemindSuccessListModel {

    @SerializedName(value = "data", alternate = "list")
    public List<Car> cars;
}
