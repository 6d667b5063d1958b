package com.cylavik.nc.list.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.filter.model.SortFilterData;
import com.cylavik.nc.list.carlist.FilterOptions;

/**
 * The older native list's name of the filter options ("option/list").
 */
public class OptionModel extends FilterOptions {

    /** The sort options with the one the list is sorted by selected. */
    @SerializedName("sort_option")
    public SortFilterData sortOption;
}
