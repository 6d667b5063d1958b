/*
 * Row delegate for BasicInfoBean items in the navigation list. It claims only the items whose type
 * CarHighLightModel.getType maps to 3, and binds them through NavItemJustifyBinding.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.confignavgation.view;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.NavItemJustifyBinding;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class ConfigHighLightDelegate implements ItemViewDelegate<ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean> {

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_config_item_content_viewtype;
    }

    @Override
    public boolean isForViewType(ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean item, int position) {
        // Null items are rejected before item.type is read.
        if (item == null) {
            return false;
        }

        // Only a mapped result of 3 selects this layout. Any other result leaves the item to other
        // delegates.
        return 3 == CarHighLightModel.getType(item.type);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean item, int position) {
        // A null holder or item returns without binding, so the view keeps whatever it last
        // showed.
        if (holder == null || item == null) {
            return;
        }

        NavItemJustifyBinding binding = (NavItemJustifyBinding) holder.getBinding();
        binding.setItem(item);

        holder.getBinding().executePendingBindings();
    }

}
