/*
 * Draws type-5 config rows, the section titles, with the title layout. Unlike the other config
 * types it binds only the item and never beCompared.
 */
package com.cylavik.nc.carcompare.modules.detail.view.type;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemConfigTitleBinding;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class ConfigItemTitleType implements ItemViewType<CarCompareDetailModel.ConfigItemBean> {

    @Override
    public int getViewType() {
        return R.layout.nc_carcompare_item_config_title;
    }

    @Override
    public boolean isForViewType(CarCompareDetailModel.ConfigItemBean item, int position) {
        if (item == null) {
            return false;
        }
        // Type 5 is the title row; a null item matches no type.
        return item.type == 5;
    }

    @Override
    public void convert(ViewHolder holder, CarCompareDetailModel.ConfigItemBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        ((NcCarcompareItemConfigTitleBinding) holder.getBinding()).setItem(item);
        // Runs the binding now so the title updates as soon as the holder is bound.
        holder.getBinding().executePendingBindings();
    }
}
