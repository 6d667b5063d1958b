/*
 * Gson model for a filter category: a title plus its list of FilterOption children.
 */
package com.cylavik.nc.core.filter.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选维度分类
 */
public class FilterCategory implements Cloneable {
    @SerializedName("title")
    public String title;

    @SerializedName("child")
    public List<FilterOption> children = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Copies the children into a new ArrayList that holds the same FilterOption objects.
        // children must be an ArrayList or the cast fails.
        FilterCategory category = (FilterCategory) super.clone();
        category.children = (List<FilterOption>) ((ArrayList<FilterOption>) children).clone();
        return category;
    }
}
