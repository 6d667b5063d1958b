/*
 * Renders the disclaimer row: it matches items of TYPE_DISCLAIMER and passes the whole item to the
 * layout's binding, which reads what it shows from that item.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.adapter;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.InstalmentPlanBinding;
import com.cylavik.nc.detail.subpage.instalmentplandetail.model.InstalmentPlanItem;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 免责声明
 */
public class DisclaimerDelegate implements ItemViewDelegate<InstalmentPlanItem> {
    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_instalment_plandetail_disclaimer;
    }

    @Override
    public boolean isForViewType(InstalmentPlanItem item, int position) {
        // A null item is never claimed by this delegate.
        if (item == null) {
            return false;
        }
        return InstalmentPlanItem.TYPE_DISCLAIMER == item.type;
    }

    @Override
    public void onBindItem(ItemViewHolder viewHolder, InstalmentPlanItem item, int position) {
        if (viewHolder == null || item == null) {
            return;
        }
        // The cast relies on the holder having been inflated from the layout returned by
        // getItemViewType.
        InstalmentPlanBinding binding = (InstalmentPlanBinding) viewHolder.getBinding();
        binding.setInstalmentPlan(item);
        // Pushes the item into the views right away, so the row is measured with its data.
        viewHolder.getBinding().executePendingBindings();
    }

}
