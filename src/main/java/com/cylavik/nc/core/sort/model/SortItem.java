package com.cylavik.nc.core.sort.model;

import com.cylavik.nc.core.filter.model.FilterValueWithField;

/**
 * One chosen sort or filter value of the older native car list, under the key of its dimension
 * ("brand", "sort", "activities", ...); the list's label row shows it as a filter value.
 */
public class SortItem extends FilterValueWithField {
    public String key = "";
}
