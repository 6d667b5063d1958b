/*
 * Binds the footer row of the all-config list. The adapter uses isForViewType to match a
 * ConfigDetailModel.FooterBean and uses the layout ID from getViewType as the row-type key.
 * convert then pushes the footer into the row's data binding and sets the holder tag to false, the
 * same value item rows use; title rows use true.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.allconfig.viewtype;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailAllconfigFooterBinding;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class AllConfigFooterViewType implements ItemViewType<Object> {
    @Override
    public int getViewType() {
        return R.layout.nc_detail_allconfig_footer;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof ConfigDetailModel.FooterBean;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        if (o instanceof ConfigDetailModel.FooterBean && holder != null) {
            ConfigDetailModel.FooterBean footer = (ConfigDetailModel.FooterBean) o;
            holder.setTag(false);
            NcDetailAllconfigFooterBinding binding = (NcDetailAllconfigFooterBinding) holder.getBinding();
            binding.setFooter(footer);
            // Applying the binding immediately means a recycled row shows the new footer before
            // its next layout, not one frame later.
            binding.executePendingBindings();
        }
    }
}
