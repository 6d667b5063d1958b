/*
 * Row delegate for config items whose type is 1, drawn with the black-bordered layout. It binds
 * the item together with its beCompared counterpart so one row shows both compared cars.
 */
package com.cylavik.nc.carcompare.modules.detail.view.type;

import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.binding.ConfigItemsBinding;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class ConfigBlackBorderType implements ItemViewDelegate<CarCompareDetailModel.ConfigItemBean> {

    @Override
    public int getItemViewType() {
        // The layout id doubles as the view type, keeping it distinct from the other config row
        // delegates.
        return CarCompareIds.Layout2.nc_carcompare_item_config_black_bord;
    }

    @Override
    public boolean isForViewType(CarCompareDetailModel.ConfigItemBean item, int position) {
        if(item == null){
            return false;
        }
        // Only type 1 is claimed; a null item matches no type.
        return item.type == 1;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, CarCompareDetailModel.ConfigItemBean item, int position) {
        if(holder == null || item == null){
            return;
        }
        holder.setTag(item);
        ConfigItemsBinding binding = (ConfigItemsBinding) holder.getBinding();
        binding.setConfigItem(item);
        // beCompared may be null; the binding receives it as is.
        binding.setNextConfigItem(item.beCompared);
        // Applies the bound values immediately so a recycled row shows no stale data.
        holder.getBinding().executePendingBindings();
    }
}
