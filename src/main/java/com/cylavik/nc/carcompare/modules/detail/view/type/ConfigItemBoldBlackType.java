/*
 * Draws type-1 config rows with the bold black layout. It binds the item and its beCompared
 * counterpart side by side so both cars' values show in one row.
 */
package com.cylavik.nc.carcompare.modules.detail.view.type;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemConfigBlackBordBinding;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class ConfigItemBoldBlackType implements ItemViewType<CarCompareDetailModel.ConfigItemBean> {

    @Override
    public int getViewType() {
        return R.layout.nc_carcompare_item_config_black_bord;
    }

    @Override
    public boolean isForViewType(CarCompareDetailModel.ConfigItemBean item, int position) {
        if (item == null) {
            return false;
        }
        // Only type 1 is claimed; a null item is refused, so no layout is chosen for it.
        return item.type == 1;
    }

    @Override
    public void convert(ViewHolder holder, CarCompareDetailModel.ConfigItemBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        ((NcCarcompareItemConfigBlackBordBinding) holder.getBinding()).setItem(item);
        ((NcCarcompareItemConfigBlackBordBinding) holder.getBinding()).setOtherItem(item.beCompared);
        // Runs the bindings now so a recycled row shows this item's values at once.
        holder.getBinding().executePendingBindings();
    }
}
