/*
 * Binds items of type 1 by handing the whole item to the group layout's binding and flushing it at
 * once. No click handler or tracking is attached, so these rows only display data.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.adapter;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.FinanceGroupBaseBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class TitleItemDelegate implements ItemViewDelegate<FinanceDetailImproveModel.FinanceItem> {

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_finance_type_title;
    }

    @Override
    public boolean isForViewType(FinanceDetailImproveModel.FinanceItem item, int position) {
        return item != null && item.type == 1;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, FinanceDetailImproveModel.FinanceItem item, int position) {
        if (holder == null || item == null) {
            return;
        }
        FinanceGroupBaseBinding binding = (FinanceGroupBaseBinding) holder.getBinding();
        if (binding == null) {
            return;
        }
        binding.setFinanceItem(item);
        // Executing pending bindings immediately makes the row show the new item in this frame
        // instead of after the next scheduled rebind.
        binding.executePendingBindings();
    }
}
