/*
 * Single show flag from JSON; false when the key is absent.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

public class CarCompareShowModel {
    @SerializedName("show")
    public boolean show;
}
