/*
 * Binds one finance option per grid cell. Each option bean is handed to the item layout's data
 * binding, and its label is drawn bold when the option is selected and normal otherwise.
 */
package com.cylavik.nc.detail.widegt.customfinanceplan.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailCustomFinancePlanItemLayoutBinding;
import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanBean;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class FinancePlanSelectAdapter extends SingleTypeAdapter<FinancePlanBean.OptionsBean> {

    public FinancePlanSelectAdapter(Context context) {
        super(context, R.layout.nc_detail_custom_finance_plan_item_layout);
    }

    @Override
    protected void convert(ViewHolder holder, FinancePlanBean.OptionsBean item, int position) {
        if (holder == null) return;
        holder.setTag(item);
        NcDetailCustomFinancePlanItemLayoutBinding binding = (NcDetailCustomFinancePlanItemLayoutBinding) holder.getBinding();
        // Both branches set the typeface because a recycled holder keeps its last one. A
        // selectedStatus of 1 means selected, and any other value means unselected.
        if (1 == item.selectedStatus) {
            binding.ctvOptionLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            binding.ctvOptionLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // The binding runs at once, so the cell is drawn with this option and not the one a
        // recycled holder showed before.
        binding.setOption(item);
        binding.executePendingBindings();
    }

}
