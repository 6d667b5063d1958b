/*
 * Holds a second-level cell of the six-grid module: a Gson-mapped items list plus three display
 * flags that default to enabled, not highlighted and not compact. It reports TYPE_TOFU_SUB as its
 * view type.
 */
package com.cylavik.nc.home.agent.tofu.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 六格模块下的二级cell
 */
public class Tofu61SubCellModel extends BaseHomeItemModel {

    @SerializedName("items")
    public List<Tofu61SubItemModel> items = new ArrayList<>();

    public boolean isEnabled = true;

    public boolean isHighlighted = false;

    public boolean isCompact = false;

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_TOFU_SUB.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tofu61SubCellModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        Tofu61SubCellModel that = (Tofu61SubCellModel) o;

        // Every flag takes part in equality, so toggling any one of them makes the model unequal
        // to a copy taken before the toggle.
        if (isEnabled != that.isEnabled) {
            return false;
        }
        if (isHighlighted != that.isHighlighted) {
            return false;
        }
        if (isCompact != that.isCompact) {
            return false;
        }
        return items != null ? items.equals(that.items) : that.items == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (items != null ? items.hashCode() : 0);
        // hashCode folds in the same fields as equals, in the same order, so models that are equal
        // always hash alike.
        result = 31 * result + (isEnabled ? 1 : 0);
        result = 31 * result + (isHighlighted ? 1 : 0);
        result = 31 * result + (isCompact ? 1 : 0);
        return result;
    }
}
