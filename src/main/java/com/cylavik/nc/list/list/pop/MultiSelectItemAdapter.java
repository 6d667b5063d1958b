/*
 * Binds filter values to list rows, choosing one of two row layouts by an item type fixed at
 * construction.
 */
package com.cylavik.nc.list.list.pop;

import android.content.Context;

import com.cylavik.nc.core.filter.model.FilterValue;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.binding.NcListItemMultiSelectCarTypeBinding;
import com.cylavik.nc.list.binding.NcListItemMultiSelectNormalBinding;

import common.core.adapter.recyclerview.ViewHolder;
import common.core.adapter.recyclerview.SingleTypeAdapter;

public class MultiSelectItemAdapter extends SingleTypeAdapter<FilterValue> {


    private int itemType;

    /**
     * Type 1 maps to the car-type row; any other value, including 0 or negatives, falls back to
     * the normal row.
     */
    public static int getLayoutRes(int itemType) {
        if (itemType == 1) {
            return R2.layout.nc_list_item_multi_select_car_type;
        } else {
            return R2.layout.nc_list_item_multi_select_normal;
        }
    }

    public MultiSelectItemAdapter(Context context, int itemType) {
        super(context, getLayoutRes(itemType));
        this.itemType = itemType;
    }


    @Override
    protected void convert(ViewHolder holder, FilterValue item, int position) {
        holder.setTag(item);
        // The cast must match the layout picked in the constructor, which is why itemType is set
        // once and only read here.
        if (itemType == 1) {
            ((NcListItemMultiSelectCarTypeBinding) holder.getBinding())
                    .setFilterValue(item);
        } else {
            ((NcListItemMultiSelectNormalBinding) holder.getBinding())
                    .setFilterValue(item);
        }
        // Applies the new value at once rather than on the next frame, so a recycled row does not
        // briefly show its old value.
        holder.getBinding().executePendingBindings();
    }
}
