/*
 * Feeds a RecyclerView one row per ChoseCarRowListBean. Each row inflates the finance plan view
 * layout, and its FinancePlanSelectView draws that row's options.
 */
package com.cylavik.nc.detail.widegt.customfinanceplan.adapter;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailCustomFinancePlanViewLayoutBinding;
import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanBean;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class FinancePlanAdapter extends SingleTypeAdapter<FinancePlanBean.ChoseCarRowListBean> {

    public FinancePlanAdapter(Context context) {
        super(context, R.layout.nc_detail_custom_finance_plan_view_layout);
    }

    @Override
    protected void convert(ViewHolder holder, FinancePlanBean.ChoseCarRowListBean item, int position) {
        if (holder == null) return;
        // Tags the holder with its row bean, so code that has only the holder can get back the
        // bound row.
        holder.setTag(item);
       NcDetailCustomFinancePlanViewLayoutBinding  binding = (NcDetailCustomFinancePlanViewLayoutBinding) holder.getBinding();
       binding.financeSelectView.bindData(item);
       // Runs the binding now rather than on the next frame, so the row is measured with its new
       // content.
       binding.executePendingBindings();
    }


}
