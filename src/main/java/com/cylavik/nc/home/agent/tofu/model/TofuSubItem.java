/*
 * JSON-mapped entry of a sub card, with id, name and data_model strings. Two entries are equal
 * when all three fields match, and nulls count as equal to nulls.
 */
package com.cylavik.nc.home.agent.tofu.model;

import com.google.gson.annotations.SerializedName;

public class TofuSubItem {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("data_model")
    public String dataModel;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TofuSubItem)) {
            return false;
        }
        TofuSubItem item = (TofuSubItem) o;
        // A mismatched id returns false at once. Otherwise name is checked, and dataModel decides
        // the result.
        if (id != null ? !id.equals(item.id) : item.id != null) {
            return false;
        }
        if (name != null ? !name.equals(item.name) : item.name != null) {
            return false;
        }
        return dataModel != null ? dataModel.equals(item.dataModel) :
                item.dataModel == null;
    }

    @Override
    public int hashCode() {
        // The hash combines the same three fields as equals, using 0 for nulls and 31 as the
        // multiplier, so equal entries share a hash.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (dataModel != null ? dataModel.hashCode() : 0);
        return result;
    }
}
