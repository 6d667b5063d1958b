/*
 * Describes one filter choice parsed from JSON, along with client-side selection state. Two
 * options are equal when name, type and value all match, and hashCode mixes the same three fields
 * in that order, so sets and maps agree with equals.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

public class FilterOption {

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    @SerializedName("type")
    public String type;

    @SerializedName("url")
    public String url;

    @SerializedName("pinyin")
    public String pinyin;

    @SerializedName("link")
    public String link;

    /**
     * Transient and left out of equals, so selecting an option never changes how it is found.
     */
    public transient boolean selected = false;

    public transient String tempText;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FilterOption that = (FilterOption) o;

        if (!name.equals(that.name)) return false;
        if (!type.equals(that.type)) return false;

        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }
}
