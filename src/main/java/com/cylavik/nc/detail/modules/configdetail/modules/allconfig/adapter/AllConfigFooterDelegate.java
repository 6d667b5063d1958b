/*
 * Claims FooterBean items for the all-config footer layout and binds each one through
 * FooterBinding2.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.allconfig.adapter;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.FooterBinding2;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class AllConfigFooterDelegate implements ItemViewDelegate<Object> {
    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_allconfig_footer;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof ConfigDetailModel.FooterBean;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, Object item, int position) {
        if (item instanceof ConfigDetailModel.FooterBean && holder != null) {
            ConfigDetailModel.FooterBean footer = (ConfigDetailModel.FooterBean) item;
            // False marks this as not an extra row. Only AllConfigExtraDelegate sets true.
            holder.setTag(false);
            FooterBinding2 viewBinding = (FooterBinding2) holder.getBinding();
            viewBinding.setFooter(footer);
            // Applies the binding now rather than on the next frame, so a recycled view doesn't
            // briefly show the old footer.
            viewBinding.executePendingBindings();
        }
    }
}
