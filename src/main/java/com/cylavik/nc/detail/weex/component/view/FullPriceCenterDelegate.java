/*
 * Binds a ContentItemBean into the center cell of each group of three positions (1, 4, 7 and so
 * on). The left and right delegates take the other two slots of each group.
 */
package com.cylavik.nc.detail.weex.component.view;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.ContentItemBaseBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class FullPriceCenterDelegate implements ItemViewDelegate<FinanceDetailModel.ContentItemBean> {
    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_item_full_price;
    }

    @Override
    public boolean isForViewType(FinanceDetailModel.ContentItemBean item, int position) {
        // For position 4, (4 + 1) % 3 is 2. For a nonnegative position, 2 is the only remainder
        // that passes the check below.
        int i = (position + 1) % 3;
        return i != 0 && i != 1;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, FinanceDetailModel.ContentItemBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        // The cast below assumes the holder was inflated from this delegate's layout.
        if (holder.getBinding() == null) {
            return;
        }
        ((ContentItemBaseBinding) holder.getBinding()).setItem(item);
        ((ContentItemBaseBinding) holder.getBinding()).executePendingBindings();
    }
}
