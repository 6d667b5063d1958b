/*
 * Row delegate for plain config items of type 0. The item fills the first column and its
 * beCompared counterpart the second, and the binding is applied immediately.
 */
package com.cylavik.nc.carcompare.modules.detail.view.type;

import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.binding.CompareConfigItemBinding;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class ConfigNormalType implements ItemViewDelegate<CarCompareDetailModel.ConfigItemBean> {

    @Override
    public int getItemViewType() {
        // The layout id serves as the view type, so it stays distinct from the other row
        // delegates.
        return CarCompareIds.Layout2.nc_carcompare_item_config_normal;
    }

    @Override
    public boolean isForViewType(CarCompareDetailModel.ConfigItemBean item, int position) {
        if(item == null){
            return false;
        }
        // Claims only type 0; a null item is never claimed.
        return item.type == 0;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, CarCompareDetailModel.ConfigItemBean item, int position) {
        if(holder == null || item == null){
            return;
        }
        holder.setTag(item);
        CompareConfigItemBinding binding = (CompareConfigItemBinding) holder.getBinding();
        binding.setFirstItem(item);
        // The second column receives beCompared even when it is null.
        binding.setSecondItem(item.beCompared);
        // Flushes the binding now so a recycled row never shows the previous values.
        holder.getBinding().executePendingBindings();
    }
}
