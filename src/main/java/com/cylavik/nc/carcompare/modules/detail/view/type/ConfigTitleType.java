/*
 * Row delegate for section title items of type 5. Unlike the comparison rows, it binds only the
 * item itself and no beCompared counterpart.
 */
package com.cylavik.nc.carcompare.modules.detail.view.type;

import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.binding.ConfigItemTitleBinding;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 标题
 */
public class ConfigTitleType implements ItemViewDelegate<CarCompareDetailModel.ConfigItemBean> {


    @Override
    public int getItemViewType() {
        // The layout id doubles as the view type, keeping titles separate from the other config
        // rows.
        return CarCompareIds.Layout2.nc_carcompare_item_config_title;
    }

    @Override
    public boolean isForViewType(CarCompareDetailModel.ConfigItemBean item, int position) {
        if(item == null){
            return false;
        }
        // Claims only type 5; null items match no delegate here.
        return item.type == 5;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, CarCompareDetailModel.ConfigItemBean item, int position) {
        if(holder == null || item == null){
            return;
        }
        holder.setTag(item);
        ConfigItemTitleBinding binding = (ConfigItemTitleBinding) holder.getBinding();
        binding.setConfigItem(item);
        // Applied at once so a reused title row does not briefly show an old title.
        holder.getBinding().executePendingBindings();
    }
}
