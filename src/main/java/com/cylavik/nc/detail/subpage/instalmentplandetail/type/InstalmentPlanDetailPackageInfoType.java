/*
 * Renders TYPE_PACKAGE_INFO rows: a header holding the package title, above a nested vertical list
 * of packages shown by SuperPackageAdapter. The fragment passed to the constructor supplies the
 * context for the layout manager and the adapter, so convert does nothing when the fragment is
 * null. Each bind creates a new layout manager and adapter, so the nested list always reflects the
 * bound item's packages.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.type;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailInstalmentPlandetailPackageinfoBinding;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.adapter.SuperPackageAdapter;
import com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel;
import com.cylavik.nc.detail.subpage.instalmentplandetail.view.InstalmentPlanDetailFragment;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class InstalmentPlanDetailPackageInfoType implements ItemViewType<InstalmentPlanDetailItemModel> {

    /**
     * Provides the context for the nested list.
     */
    private InstalmentPlanDetailFragment fragment;

    public InstalmentPlanDetailPackageInfoType(InstalmentPlanDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_detail_instalment_plandetail_packageinfo;
    }

    @Override
    public boolean isForViewType(InstalmentPlanDetailItemModel item, int position) {
        if (item == null) {
            return false;
        }
        return InstalmentPlanDetailItemModel.TYPE_PACKAGE_INFO == item.type;
    }

    @Override
    public void convert(ViewHolder holder, InstalmentPlanDetailItemModel item, int position) {
        if (holder == null || item == null || fragment == null) {
            return;
        }
        NcDetailInstalmentPlandetailPackageinfoBinding binding = (NcDetailInstalmentPlandetailPackageinfoBinding) holder.getBinding();
        FullPricePlanModel.PackageInfoBean packageInfo = item.packageInfo;
        // Without packageInfo there is no title or package list to show, so nothing is bound.
        if (packageInfo == null) {
            return;
        }
        HeaderBean headerBean = new HeaderBean();
        headerBean.title = packageInfo.title;
        binding.setHeader(headerBean);
        // Nested scrolling is turned off so the inner list moves with the outer list instead of
        // taking scroll gestures itself.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Keeps up to 10 offscreen item views before they are recycled.
        binding.recyclerView.setItemViewCacheSize(10);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        SuperPackageAdapter adapter = new SuperPackageAdapter(fragment.getContext());
        // The adapter's tracking events are labelled with the instalment price string resource.
        adapter.setTrackSource(ResourceUtil.getString2(R.string.nc_detail_instalment_price));
        // When the package list is empty or missing, the adapter gets no items and the header
        // shows above an empty list.
        if (!Utils.isListEmpty(packageInfo.packageList)) {
            adapter.setItems(packageInfo.packageList);
        }
        binding.recyclerView.setAdapter(adapter);
        holder.getBinding().executePendingBindings();
    }
}
