/*
 * Binds one parameter row of the all-config list. It claims ConfigDetailModel.ConfigItemData items
 * and pushes each item, plus a highlight flag derived from its type, into the row's data binding.
 * The layout resource ID doubles as the row-type key.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.allconfig.viewtype;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemAllParametersBinding;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class AllConfigItemViewType implements ItemViewType<Object> {
    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_all_parameters;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof ConfigDetailModel.ConfigItemData;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        if (o instanceof ConfigDetailModel.ConfigItemData && holder != null) {
            ConfigDetailModel.ConfigItemData item = (ConfigDetailModel.ConfigItemData) o;
            // A false tag marks this as a non-header row; the title view type stores true on its
            // holders.
            holder.setTag(false);
            // The binding is checked before the cast, so a holder inflated from another layout is
            // left untouched instead of throwing.
            if (holder.getBinding() instanceof NcDetailItemAllParametersBinding) {
                NcDetailItemAllParametersBinding allParametersBinding = (NcDetailItemAllParametersBinding) holder.getBinding();
                // Highlight is on only when type is exactly 2; any other value, such as 0 or 1,
                // gives the plain style.
                allParametersBinding.setHighlighted(item.type == 2);
                allParametersBinding.setConfigItem(item);
                allParametersBinding.executePendingBindings();
            }
        }
    }
}
