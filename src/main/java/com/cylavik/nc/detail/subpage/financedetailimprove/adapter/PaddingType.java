/*
 * Marks items with type 3 as spacer rows drawn from a static layout; convert leaves the row
 * unchanged because there is nothing to bind.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.adapter;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class PaddingType implements ItemViewType<FinanceItem> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_finance_type_padding;
    }

    @Override
    public boolean isForViewType(FinanceItem item, int position) {
        if (item == null) {
            return false;
        }
        return item.type == 3;
    }

    @Override
    public void convert(ViewHolder viewHolder, FinanceItem item, int position) {

    }
}
