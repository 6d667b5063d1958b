/*
 * Renders TYPE_PLAN_INFO rows by binding the plan's finance item to the plan info layout.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.type;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailInstalmentPlandetailPlaninfoBinding;
import com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class InstalmentPlanDetailPlanInfoType implements ItemViewType<InstalmentPlanDetailItemModel> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_instalment_plandetail_planinfo;
    }

    @Override
    public boolean isForViewType(InstalmentPlanDetailItemModel item, int position) {
        if (item == null) {
            return false;
        }
        return item.type == InstalmentPlanDetailItemModel.TYPE_PLAN_INFO;
    }

    @Override
    public void convert(ViewHolder holder, InstalmentPlanDetailItemModel item, int position) {
        if (holder == null || item == null) {
            return;
        }

        NcDetailInstalmentPlandetailPlaninfoBinding binding = (NcDetailInstalmentPlandetailPlaninfoBinding) holder.getBinding();
        // Precondition: every item of this type must carry a non-null plan, because planInfo is
        // read through it.
        binding.setFinanceItem(item.plan.planInfo);
        // Applies the binding at once so a recycled row does not show the previous plan.
        holder.getBinding().executePendingBindings();
    }
}
