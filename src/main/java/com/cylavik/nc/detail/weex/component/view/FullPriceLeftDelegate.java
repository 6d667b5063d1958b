/*
 * Binds a ContentItemBean into a FinanceDetailSummaryBinding for the first cell of each group of
 * three positions (0, 3, 6 and so on).
 */
package com.cylavik.nc.detail.weex.component.view;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.FinanceDetailSummaryBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class FullPriceLeftDelegate implements ItemViewDelegate<FinanceDetailModel.ContentItemBean> {
    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_item_full_price_left;
    }

    @Override
    public boolean isForViewType(FinanceDetailModel.ContentItemBean item, int position) {
        // Position 3 gives (3 + 1) % 3 == 1, so this delegate claims it.
        return (position + 1) % 3 == 1;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, FinanceDetailModel.ContentItemBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        // A null holder, item or binding is skipped without error. executePendingBindings applies
        // the new item at once rather than on the next frame.
        if (holder.getBinding() == null) {
            return;
        }
        ((FinanceDetailSummaryBinding) holder.getBinding()).setContentItem(item);
        ((FinanceDetailSummaryBinding) holder.getBinding()).executePendingBindings();
    }
}
