package com.cylavik.nc.core.filter.model;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a sort or filter dimension of the older native list.
 */
public class SortFilterItem {

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    @SerializedName("selected")
    public boolean selected;
}
