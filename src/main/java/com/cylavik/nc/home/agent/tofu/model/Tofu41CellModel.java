/*
 * Holds a 4-1 home cell as a list of item models plus an expanded flag, and reports TYPE_TOFU_4_1
 * as its view type. Two cells compare equal when their base fields, flag and items are equal.
 */
package com.cylavik.nc.home.agent.tofu.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

public class Tofu41CellModel extends BaseHomeItemModel {

    public List<Tofu41ItemModel> items = new ArrayList<>();
    public boolean expanded = false;

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_TOFU_4_1.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tofu41CellModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        Tofu41CellModel that = (Tofu41CellModel) o;

        if (expanded != that.expanded) {
            return false;
        }
        return items != null ? items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (items != null ? items.hashCode() : 0);
        // The flag adds 1 or 0 in the last step, so two cells that differ only in expanded get
        // hash codes that differ by exactly 1.
        result = 31 * result + (expanded ? 1 : 0);
        return result;
    }
}
