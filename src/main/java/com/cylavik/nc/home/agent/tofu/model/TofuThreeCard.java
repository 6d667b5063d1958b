/*
 * Three-item tofu card with Gson-mapped TofuThreeItem entries and an isTofu61 flag read from the
 * JSON key isTofu61. Its type id comes from TYPE_TOFU_3_1, and equality and hashing extend the
 * ListItem base result with the flag and the items.
 */
package com.cylavik.nc.home.agent.tofu.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import java.util.ArrayList;
import java.util.List;

import common.core.mvvm.model.ListItem;

public class TofuThreeCard extends ListItem {

    @SerializedName("items")
    public List<TofuThreeItem> items = new ArrayList<>();

    @SerializedName("isTofu61")
    public boolean isTofu61 = true;

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_TOFU_3_1.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof TofuThreeCard))
            return false;

        if (!super.equals(o))
            return false;

        TofuThreeCard that = (TofuThreeCard) o;
        // Cards that differ only in isTofu61 compare unequal, and the hash below mixes the flag in
        // as 1 or 0.
        if (this.isTofu61 != that.isTofu61) {
            return false;
        }
        return items != null ? items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 *result + (isTofu61 ? 1 : 0);
        return result;
    }
}
