/*
 * Claims ConfigItemData items for the all-parameters row layout and sets the item plus a
 * visibility flag on ConfigItemBinding.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.allconfig.adapter;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.ConfigItemBinding;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class AllConfigParamDelegate implements ItemViewDelegate<Object> {
    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_item_all_parameters;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof ConfigDetailModel.ConfigItemData;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, Object item, int position) {
        if (item instanceof ConfigDetailModel.ConfigItemData && holder != null) {
            ConfigDetailModel.ConfigItemData param = (ConfigDetailModel.ConfigItemData) item;
            holder.setTag(false);
            ConfigItemBinding viewBinding = (ConfigItemBinding) holder.getBinding();
            // The flag is true only for type 2, the same type code that AllConfigExtraDelegate
            // renders as an image. The layout decides what the flag shows or hides.
            viewBinding.setVisible(param.type == 2);
            viewBinding.setConfigItem(param);

            viewBinding.executePendingBindings();
        }
    }
}
