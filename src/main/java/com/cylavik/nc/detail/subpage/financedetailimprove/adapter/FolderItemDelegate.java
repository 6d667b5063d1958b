/*
 * Binds an item of type 2, a collapsible group row, to its layout and attaches click tracking and
 * a click handler to the row's root view. A tap hands the item's group key and bound position to
 * the view model, and this delegate keeps no fold state of its own. The view model may be null:
 * binding still happens, and the tap is then ignored.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.adapter;

import android.view.View;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.FinanceItemBaseBinding2;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.subpage.financedetailimprove.viewmodel.FinanceDetailImproveViewModel;
import com.cylavik.nc.detail.track.ClickTracker;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.mvvm.model.TrackParams;

/**
 * @Description:可折叠方案
 */
public class FolderItemDelegate implements ItemViewDelegate<FinanceDetailImproveModel.FinanceItem> {
    private FinanceDetailImproveViewModel viewModel;

    public FolderItemDelegate(FinanceDetailImproveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_finance_type_folder;
    }

    @Override
    public boolean isForViewType(FinanceDetailImproveModel.FinanceItem item, int position) {
        return item != null && item.type == 2;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, FinanceDetailImproveModel.FinanceItem item, int position) {
        // Without a holder or an item nothing is bound, so the view keeps whatever it last showed.
        if (holder == null || item == null) {
            return;
        }
        FinanceItemBaseBinding2 binding = (FinanceItemBaseBinding2) holder.getBinding();
        if (binding == null) {
            return;
        }
        binding.setFinanceItem(item);
        // Tracking parameters are built fresh on every bind rather than shared between rows.
        ClickTracker.trackClickWithKey(binding.getRoot(), PageKey.FINANCE_DETAIL.getPageKeyCode(), buildTrackData());
        // Setting the listener again on each bind replaces the old one, so a reused root view
        // never keeps a previous item's callback.
        binding.getRoot().setOnClickListener(v -> onFoldClick(item, position, v));
        binding.executePendingBindings();
    }

    private void onFoldClick(FinanceDetailImproveModel.FinanceItem item, int position, View view) {
        if (viewModel != null) {
            viewModel.onFoldClicked(view, item.groupKey, position);
        }
    }

    private TrackParams buildTrackData() {
        TrackParams trackParams = new TrackParams();
        trackParams.setModule("111");
        trackParams.setPosition("");
        return trackParams;
    }

}
