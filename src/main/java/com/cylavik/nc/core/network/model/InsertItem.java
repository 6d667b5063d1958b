package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * An entry that the car list attaches to the row at a 1-based position of the whole list.
 */
public class InsertItem {

    @SerializedName("position")
    public int position;
}
