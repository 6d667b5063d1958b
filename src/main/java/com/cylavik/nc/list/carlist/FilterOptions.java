/*
 * Gson target for the option/list response: brand, level and more each parse as a FilterCategory,
 * while sort parses as a single FilterOption.
 */
package com.cylavik.nc.list.carlist;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.filter.model.FilterCategory;
import com.cylavik.nc.core.filter.model.FilterOption;

public class FilterOptions {

    @SerializedName("brand")
    public FilterCategory brand; //品牌

    @SerializedName("level")
    public FilterCategory level; // 级别

    @SerializedName("more")
    public FilterCategory more;

    @SerializedName("sort")
    public FilterOption sort;

}
