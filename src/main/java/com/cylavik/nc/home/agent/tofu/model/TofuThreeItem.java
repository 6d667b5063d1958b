/*
 * Gson-mapped entry of a three-item card with id, name and data_model strings. It uses
 * null-tolerant value equality over all three fields and a matching 31-based hash.
 */
package com.cylavik.nc.home.agent.tofu.model;

import com.google.gson.annotations.SerializedName;

public class TofuThreeItem {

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
        if (!(o instanceof TofuThreeItem)) {
            return false;
        }
        TofuThreeItem item = (TofuThreeItem) o;
        // Each field check returns false on the first mismatch, so a differing id ends the
        // comparison before name or dataModel are read.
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
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (dataModel != null ? dataModel.hashCode() : 0);
        return result;
    }
}
