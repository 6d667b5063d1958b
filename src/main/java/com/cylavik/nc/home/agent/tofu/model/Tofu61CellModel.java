/*
 * Holds a six-grid cell that Gson fills from items and isTofu61, and reports TYPE_TOFU_3_1 as its
 * view type. ItemTofuOnePlusTwoView reads the first three items and uses isTofu61 to set the
 * visibility of its temp layout.
 */
package com.cylavik.nc.home.agent.tofu.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

public class Tofu61CellModel extends BaseHomeItemModel {

    @SerializedName("items")
    public List<Tofu61ItemModel> items = new ArrayList<>();

    @SerializedName("isTofu61")
    public boolean isTofu61 = true;

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_TOFU_3_1.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tofu61CellModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        Tofu61CellModel that = (Tofu61CellModel) o;

        // Equality also needs equal flags and item lists that are equal element by element, the
        // same fields that hashCode combines.
        if (isTofu61 != that.isTofu61) {
            return false;
        }
        return items != null ? items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (isTofu61 ? 1 : 0);
        return result;
    }
}
