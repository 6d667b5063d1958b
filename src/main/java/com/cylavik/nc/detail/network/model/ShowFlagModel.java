/*
 * Single Gson-mapped flag; show stays false when the key is absent.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

public class ShowFlagModel {
    @SerializedName(value = "show")
    public boolean show;
}
