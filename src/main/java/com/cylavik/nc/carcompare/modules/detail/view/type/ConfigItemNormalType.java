/*
 * Draws type-0 config rows, the plain compare rows. It sets the item and its beCompared
 * counterpart on the normal layout's binding so both cars' values show side by side.
 */
package com.cylavik.nc.carcompare.modules.detail.view.type;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemConfigNormalBinding;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 配置对比页面，普通样式的item
 */
public class ConfigItemNormalType implements ItemViewType<CarCompareDetailModel.ConfigItemBean> {

    @Override
    public int getViewType() {
        // 根据layout返回唯一的id
        return R.layout.nc_carcompare_item_config_normal;
    }

    @Override
    public boolean isForViewType(CarCompareDetailModel.ConfigItemBean item, int position) {
        if (item == null) {
            return false;
        }
        // Type 0 is the plain row; a null item is refused before the field is read.
        return item.type == 0;
    }

    @Override
    public void convert(ViewHolder holder, CarCompareDetailModel.ConfigItemBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        ((NcCarcompareItemConfigNormalBinding) holder.getBinding()).setConfigItem(item);
        ((NcCarcompareItemConfigNormalBinding) holder.getBinding()).setNextConfigItem(item.beCompared);
        // Flushes the bindings right away so the recycled row shows the new pair of values in this
        // frame.
        holder.getBinding().executePendingBindings();
    }
}
