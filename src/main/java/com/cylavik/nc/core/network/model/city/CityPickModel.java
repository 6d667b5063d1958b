/*
 * Gson model for one pickable city option, holding a value and its display label.
 */
package com.cylavik.nc.core.network.model.city;

import com.google.gson.annotations.SerializedName;

public class CityPickModel {

    @SerializedName("value")
    public String value;
    @SerializedName("label")
    public String label;
}
