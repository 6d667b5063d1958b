/*
 * A FilterValue that also carries the field_name it belongs to.
 */
package com.cylavik.nc.core.filter.model;

import com.google.gson.annotations.SerializedName;

/**
 * 含有Field name的筛选维度
 */
public class FilterValueWithField extends FilterValue {
    @SerializedName("field_name")
    public String fieldName;
}
