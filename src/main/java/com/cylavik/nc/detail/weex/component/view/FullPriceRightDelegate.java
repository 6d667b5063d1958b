/*
 * Binds a ContentItemBean into a FinanceDetailFooterBinding for the last cell of each group of
 * three positions (2, 5, 8 and so on).
 */
package com.cylavik.nc.detail.weex.component.view;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.FinanceDetailFooterBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class FullPriceRightDelegate implements ItemViewDelegate<FinanceDetailModel.ContentItemBean> {
    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_item_full_price_right;
    }

    @Override
    public boolean isForViewType(FinanceDetailModel.ContentItemBean item, int position) {
        // Position 5 gives (5 + 1) % 3 == 0. A remainder of zero never overlaps the left
        // delegate's 1 or the center delegate's 2.
        return (position + 1) % 3 == 0;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, FinanceDetailModel.ContentItemBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        // Returns without binding on a null binding. The cast below assumes the holder came from
        // this delegate's layout.
        if (holder.getBinding() == null) {
            return;
        }
        ((FinanceDetailFooterBinding) holder.getBinding()).setContentItem(item);
        ((FinanceDetailFooterBinding) holder.getBinding()).executePendingBindings();
    }
}
