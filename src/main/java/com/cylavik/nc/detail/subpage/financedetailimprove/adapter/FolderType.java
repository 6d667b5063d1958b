/*
 * Binds folder rows, the items with type 2, to their layout. Each bind sets the item on the
 * binding, attaches tracking data built by buildMti and makes the whole row clickable. A click
 * hands the item's groupKey and the bound position to the view model's onFoldClicked, which
 * decides what folding does. With no view model the click is ignored. Null holders, items or
 * bindings make convert return before any binding work.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.adapter;

import android.view.View;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFinanceTypeFolderBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.subpage.financedetailimprove.viewmodel.FinanceDetailImproveViewModel;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.agent.model.MTIModel;

public class FolderType implements ItemViewType<FinanceItem> {

    private FinanceDetailImproveViewModel viewModel;

    public FolderType(FinanceDetailImproveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_detail_finance_type_folder;
    }

    @Override
    public boolean isForViewType(FinanceItem item, int position) {
        if (item == null) {
            return false;
        }

        return item.type == 2;
    }

    @Override
    public void convert(ViewHolder viewHolder, final FinanceItem item, final int position) {
        if (viewHolder == null || item == null) {
            return;
        }

        NcDetailFinanceTypeFolderBinding binding =
                (NcDetailFinanceTypeFolderBinding) viewHolder.getBinding();
        if (binding == null) {
            return;
        }

        binding.setItem(item);
        //绑定埋点信息
        DetailStatisticUtils.trackPage(binding.getRoot(),
                PageKey.FINANCE_DETAIL.getPageKeyCode(), buildMti());
        // The listener captures the item and position from this bind, so it is replaced on every
        // rebind.
        binding.getRoot().setOnClickListener(view -> handleFolderClick(item, position, view));
        binding.executePendingBindings();
    }

    private void handleFolderClick(FinanceItem item, int position, View view) {
        if (viewModel != null) {
            viewModel.onFoldClicked(view, item.groupKey, position);
        }
    }

    /**
     * Builds new tracking data on every bind, with a fixed module value and an empty position, so
     * all folder rows report the same values.
     */
    private MTIModel buildMti() {
        MTIModel mtiModel = new MTIModel();
        mtiModel.setModule("111");
        mtiModel.setPosition("");
        return mtiModel;
    }
}
