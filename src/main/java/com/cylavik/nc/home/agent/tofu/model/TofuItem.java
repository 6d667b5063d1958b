/*
 * Gson-mapped entry of a four-item card, read from the JSON keys id, name and data_model. It has
 * value equality over those three strings, in which two nulls count as equal.
 */
package com.cylavik.nc.home.agent.tofu.model;

import com.google.gson.annotations.SerializedName;

public class TofuItem {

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

        if (!(o instanceof TofuItem)) {
            return false;
        }

        TofuItem other = (TofuItem) o;
        // The null-safe pattern makes a null id match only a null id: null vs "x" is unequal, null
        // vs null continues to the next field.
        if (id != null ? !id.equals(other.id) : other.id != null) {
            return false;
        }
        if (name != null ? !name.equals(other.name) : other.name != null) {
            return false;
        }
        return dataModel != null ? dataModel.equals(other.dataModel) :
                other.dataModel == null;
    }

    @Override
    public int hashCode() {
        // The hash starts from id's hash, or 0 for null, and folds in name and dataModel with the
        // multiplier 31. It covers exactly the fields equals checks, so equal items hash alike.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (dataModel != null ? dataModel.hashCode() : 0);
        return result;
    }
}
