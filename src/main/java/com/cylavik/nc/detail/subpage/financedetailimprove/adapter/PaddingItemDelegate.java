/*
 * Matches items of type 3 to a padding layout; the layout alone renders the row, so binding does
 * nothing and the item's fields are never read.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.adapter;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class PaddingItemDelegate implements ItemViewDelegate<FinanceDetailImproveModel.FinanceItem> {

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_finance_type_padding;
    }

    @Override
    public boolean isForViewType(FinanceDetailImproveModel.FinanceItem item, int position) {
        return item != null && item.type == 3;
    }

    /**
     * Binds nothing, so every item of type 3 renders the same whatever its contents.
     */
    @Override
    public void onBindItem(ItemViewHolder holder, FinanceDetailImproveModel.FinanceItem item, int position) {

    }
}
