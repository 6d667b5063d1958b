package com.cylavik.nc.core.filter.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A sort or filter dimension of the older native list ("sort", "brand", ...) with its options.
 */
public class SortFilterData {

    @SerializedName("key")
    public String key;

    @SerializedName("items")
    public List<SortFilterItem> items = new ArrayList<>();
}
