/*
 * Gson target for the car/list/success response body, whose "data" array becomes a list of
 * CarSummary.
 */
package com.cylavik.nc.list.carlist;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.CarSummary;

import java.util.List;

public class CarListResult {

    @SerializedName("data")
    public List<CarSummary> data;
}
