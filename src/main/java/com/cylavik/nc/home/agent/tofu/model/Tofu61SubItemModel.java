/*
 * Gson-mapped entry of the sub cell's items list carrying id, name and a data_model string, with
 * equals and hashCode computed over those three fields.
 */
package com.cylavik.nc.home.agent.tofu.model;

import com.google.gson.annotations.SerializedName;

public class Tofu61SubItemModel {
    @SerializedName("id")
    public String itemId;

    @SerializedName("name")
    public String itemName;

    @SerializedName("data_model")
    public String dataModel;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tofu61SubItemModel)) {
            return false;
        }

        Tofu61SubItemModel that = (Tofu61SubItemModel) o;

        // A null field equals only a null field; comparing "x" with null fails at that field
        // without checking the fields after it.
        if (itemId != null ? !itemId.equals(that.itemId) : that.itemId != null) {
            return false;
        }
        if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null) {
            return false;
        }
        return dataModel != null ? dataModel.equals(that.dataModel) : that.dataModel == null;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next field's hash, so swapping the itemId
        // and itemName values generally changes the result.
        int result = itemId != null ? itemId.hashCode() : 0;
        result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
        result = 31 * result + (dataModel != null ? dataModel.hashCode() : 0);
        return result;
    }
}
