/*
 * Gson model for one filter dimension: title, field name, selection type and its FilterValue
 * children. It also offers lookup by value and ";"-joined summaries of the child texts and values.
 */
package com.cylavik.nc.core.filter.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个筛选维度
 */
public class FilterOption implements Cloneable {
    @SerializedName("title")
    public String title = "";

    @SerializedName("field_name")
    public String fieldName = "";

    @SerializedName("select_type")
    public String selectType = "";

    @SerializedName("child")
    public List<FilterValue> children = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    public Object clone() throws CloneNotSupportedException {
        FilterOption option = (FilterOption) super.clone();
        option.title = this.title;
        option.fieldName = this.fieldName;
        option.selectType = this.selectType;
        // This is a shallow copy: the new list holds the same FilterValue objects, so selecting a
        // value in the copy also marks it in the original.
        option.children = (List<FilterValue>) ((ArrayList<FilterValue>) this.children).clone();
        return option;
    }

    /**
     * get child by value
     */
    public FilterValue findChildByValue(String value) {
        if (value == null) {
            return null;
        }
        for (FilterValue v : children) {
            // Returns the first child whose value equals the argument, or null when none match.
            if (value.equals(v.value)) {
                return v;
            }
        }
        return null;
    }

    public String getTexts() {
        List<String> texts = new ArrayList<>();
        for (FilterValue value : children) {
            texts.add(value.text);
        }
        // Example: children with texts A and B give A;B.
        return TextUtils.join(";", texts);
    }

    public String getValues() {
        List<String> values = new ArrayList<>();
        for (FilterValue value : children) {
            values.add(value.value);
        }
        return TextUtils.join(";", values);
    }
}
