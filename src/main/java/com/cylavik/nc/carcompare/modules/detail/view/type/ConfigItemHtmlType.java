/*
 * Draws type-3 config rows with the HTML layout. The item and its beCompared counterpart are bound
 * as primary and secondary so both cars show in one row.
 */
package com.cylavik.nc.carcompare.modules.detail.view.type;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemConfigHtmlBinding;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class ConfigItemHtmlType implements ItemViewType<CarCompareDetailModel.ConfigItemBean> {

    @Override
    public int getViewType() {
        return R.layout.nc_carcompare_item_config_html;
    }

    @Override
    public boolean isForViewType(CarCompareDetailModel.ConfigItemBean item, int position) {
        if (item == null) {
            return false;
        }
        // Type 3 is the HTML row; a null item matches no type.
        return item.type == 3;
    }

    @Override
    public void convert(ViewHolder holder, CarCompareDetailModel.ConfigItemBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        ((NcCarcompareItemConfigHtmlBinding) holder.getBinding()).setConfigItem(item);
        ((NcCarcompareItemConfigHtmlBinding) holder.getBinding()).setSecondaryConfigItem(item.beCompared);
        // Runs the bindings now so a recycled holder does not briefly show the previous item's
        // content.
        holder.getBinding().executePendingBindings();
    }

}
