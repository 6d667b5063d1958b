/*
 * Row delegate for config items of type 3, whose text is all HTML descriptions. It binds the item
 * as the left column and its beCompared counterpart as the right, then applies the binding at
 * once.
 */
package com.cylavik.nc.carcompare.modules.detail.view.type;

import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.binding.ConfigItemSimpleBinding;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 所有字符都为html描述的配置项布局
 */
public class ConfigHtmlType implements ItemViewDelegate<CarCompareDetailModel.ConfigItemBean> {


    @Override
    public int getItemViewType() {
        // The layout id is also the view type that tells this delegate apart from the other config
        // row types.
        return CarCompareIds.Layout2.nc_carcompare_item_config_html;
    }

    @Override
    public boolean isForViewType(CarCompareDetailModel.ConfigItemBean item, int position) {
        if(item == null){
            return false;
        }
        // Claims only type 3; null items are rejected.
        return item.type == 3;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, CarCompareDetailModel.ConfigItemBean item, int position) {
        if(holder == null || item == null){
            return;
        }
        holder.setTag(item);
        ConfigItemSimpleBinding binding = (ConfigItemSimpleBinding) holder.getBinding();
        binding.setLeftItem(item);
        // The right side may be null when there is no compared item; the binding gets it
        // unchanged.
        binding.setRightItem(item.beCompared);
        // Immediate execution keeps recycled rows from showing the previous item's text.
        holder.getBinding().executePendingBindings();
    }
}
