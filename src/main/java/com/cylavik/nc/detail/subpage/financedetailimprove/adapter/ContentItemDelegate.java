/*
 * Binds a finance plan item of type 0 into its data-binding layout, records a page exposure for
 * it, and passes taps to the view model. When the view model reports the car-compare origin, the
 * header arrow is hidden and the item's selected flag is shown; otherwise the arrow shows and the
 * row is never marked selected.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.adapter;

import android.view.View;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.FinanceItemBaseBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.subpage.financedetailimprove.viewmodel.FinanceDetailImproveViewModel;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * @Description: 方案内容
 */
public class ContentItemDelegate implements ItemViewDelegate<FinanceDetailImproveModel.FinanceItem> {

    /**
     * Supplies the car-compare flag and the click handler; when it is null, onBindItem binds
     * nothing.
     */
    private FinanceDetailImproveViewModel viewModel;

    public ContentItemDelegate(FinanceDetailImproveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_finance_type_content;
    }

    @Override
    public boolean isForViewType(FinanceDetailImproveModel.FinanceItem item, int position) {
        return item != null && item.type == 0;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, FinanceDetailImproveModel.FinanceItem item, int position) {
        if (holder == null || item == null || viewModel == null) return;
        FinanceItemBaseBinding binding = (FinanceItemBaseBinding) holder.getBinding();
        if (binding == null) {
            return;
        }
        holder.setIsRecyclable(false);
        binding.setItem(item);
        DetailStatisticUtils.trackPage(binding.mRoot, PageKey.FINANCE_DETAIL.getPageKeyCode(), item.mti);
        binding.mHeader.arrowView.setVisibility(viewModel.isFromCarCompare() ? View.GONE : View.VISIBLE);
        // Both conditions must hold, so an item whose selected flag is true still renders
        // unselected outside car compare.
        binding.setSelected(item.selected && viewModel.isFromCarCompare());
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, not re-read from the
                // holder when the tap happens.
                viewModel.OnFinanceItemClicked(v, position);
            }
        });
        binding.executePendingBindings();
    }
}
