/*
 * Renders rows whose type is TYPE_DISCLAIMER by handing the whole item model to the disclaimer
 * layout's data binding, which decides which fields appear.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.type;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailInstalmentPlandetailDisclaimerBinding;
import com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class InstalmentPlanDetailDisclaimerType implements ItemViewType<InstalmentPlanDetailItemModel> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_instalment_plandetail_disclaimer;
    }

    @Override
    public boolean isForViewType(InstalmentPlanDetailItemModel item, int position) {
        if (item == null) {
            return false;
        }
        return InstalmentPlanDetailItemModel.TYPE_DISCLAIMER == item.type;
    }

    @Override
    public void convert(ViewHolder holder, InstalmentPlanDetailItemModel item, int position) {
        if (holder == null || item == null) {
            return;
        }

        // The cast depends on the holder having been inflated from the layout that getViewType
        // returns.
        NcDetailInstalmentPlandetailDisclaimerBinding binding = (NcDetailInstalmentPlandetailDisclaimerBinding) holder.getBinding();
        binding.setItem(item);
        // Runs the pending bindings at once so a recycled row shows the new item right away
        // instead of its previous data for a frame.
        holder.getBinding().executePendingBindings();
    }
}
