package com.cylavik.nc.list.list.pop;

import com.cylavik.nc.core.options.model.ConditionItem;
import com.cylavik.nc.list.databinding.NcListItemMultiSelectCarTypeBinding;
import com.cylavik.nc.list.databinding.NcListItemMultiSelectNormalBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class MultiSelectAdapter extends SingleTypeAdapter<ConditionItem> {

    private int listType;

    protected MultiSelectAdapter() {
        super(null, 0);
    }

    /**
     * Tags the holder with its item, then binds through the binding type that matches listType: 1
     * uses the car-type row, any other value the normal row. The cast assumes the holder's layout
     * matches that choice.
     */
    @Override
    protected void convert(ViewHolder holder, ConditionItem conditionItem, int position) {
        holder.setTag(conditionItem);
        if(listType == 1) {
            ((NcListItemMultiSelectCarTypeBinding)holder.getBinding()).setItem(conditionItem);
        } else {
            ((NcListItemMultiSelectNormalBinding)holder.getBinding()).setConditionItem(conditionItem);
        }

        // Applies the binding at once so the row shows this item before it is drawn.
        holder.getBinding().executePendingBindings();
    }
}
