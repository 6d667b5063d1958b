/*
 * Binds list rows whose FinanceItem type is 0, using the layout id as the view type. Each bind
 * attaches the item, page tracking data and a click listener that forwards the row position to the
 * view model. When the view model reports the page was opened from car comparison, the indicator
 * is hidden and the row's enabled state follows item.selected.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.adapter;

import android.view.View;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFinanceTypeContentBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.subpage.financedetailimprove.viewmodel.FinanceDetailImproveViewModel;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class ContentType implements ItemViewType<FinanceItem> {

    private FinanceDetailImproveViewModel viewModel;

    public ContentType(FinanceDetailImproveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    //以布局id作为ViewType
    @Override
    public int getViewType() {
        return R.layout.nc_detail_finance_type_content;
    }

    @Override
    public boolean isForViewType(FinanceItem item, int position) {
        if (item == null) {
            return false;
        }
        return item.type == 0;
    }

    @Override
    public void convert(ViewHolder viewHolder, final FinanceItem item, int position) {
        // Binding needs the view model for the compare check and click handling, so a missing one
        // skips the row.
        if (viewHolder == null || item == null || viewModel == null) {
            return;
        }

        NcDetailFinanceTypeContentBinding binding = (NcDetailFinanceTypeContentBinding) viewHolder.getBinding();
        if (binding == null) {
            return;
        }
        // Keeps this holder out of the recycled pool.
        viewHolder.setIsRecyclable(false);
        binding.setFinanceItem(item);
        //绑定埋点信息
        DetailStatisticUtils.trackPage(binding.container, PageKey.FINANCE_DETAIL.getPageKeyCode(), item.mti);
        binding.commonComponent.indicatorView.setVisibility(viewModel.isFromCarCompare() ? View.GONE : View.VISIBLE);
        // Enabled only when both hold; for example selected but not from comparison gives
        // disabled.
        binding.setEnabled(item.selected && viewModel.isFromCarCompare());
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time.
                viewModel.OnFinanceItemClicked(view, position);
            }
        });
        binding.executePendingBindings();
    }
}
