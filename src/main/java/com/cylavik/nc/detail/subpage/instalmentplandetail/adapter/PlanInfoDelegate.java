/*
 * Binds the main plan row. The plan's finance item goes to the data binding, and the plan's stock
 * text goes into payExtraText, which is cleared when stock is empty.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.adapter;

import android.text.TextUtils;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.FinanceItemBinding;
import com.cylavik.nc.detail.subpage.instalmentplandetail.model.InstalmentPlanItem;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 分期方案主体信息
 */
public class PlanInfoDelegate implements ItemViewDelegate<InstalmentPlanItem> {
    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_instalment_plandetail_planinfo;
    }

    @Override
    public boolean isForViewType(InstalmentPlanItem item, int position) {
        if (item == null) {
            return false;
        }
        return InstalmentPlanItem.TYPE_PLANINFO == item.type;
    }

    @Override
    public void onBindItem(ItemViewHolder viewHolder, InstalmentPlanItem item, int position) {
        // Only the holder and the item are checked: items of TYPE_PLANINFO must carry a non-null
        // plan.
        if (viewHolder == null || item == null) {
            return;
        }
        FinanceItemBinding financeItemBinding = (FinanceItemBinding) viewHolder.getBinding();
        financeItemBinding.setItem(item.plan.planInfo);
        // Null or empty stock sets empty text, so a reused row does not show the stock text of an
        // earlier plan.
        if (!TextUtils.isEmpty(item.plan.stock)) {
            financeItemBinding.payExtraText.setText(item.plan.stock);
        } else {
            financeItemBinding.payExtraText.setText("");
        }
        // Applies the bound plan at once, so the row is measured with its data.
        viewHolder.getBinding().executePendingBindings();
    }
}
