/*
 * Gson pair of a label name and its value for a city.
 */
package com.cylavik.nc.core.network.model.city;

import com.google.gson.annotations.SerializedName;

public class CityLabel {
    @SerializedName("label")
    public String label; // 标签名称
    @SerializedName("value")
    public String value; // 标签值
}
