/*
 * Renders the package-info row. It shows a header titled from the item's package info, above a
 * nested vertical RecyclerView that lists the packages through a new SuperPackageAdapter. The
 * fragment is used only to supply a Context. Without a fragment or package info, binding returns
 * before touching the views.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.HeaderBinding3;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;
import com.cylavik.nc.detail.network.model.HeaderBean;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.adapter.SuperPackageAdapter;
import com.cylavik.nc.detail.subpage.instalmentplandetail.model.InstalmentPlanItem;
import com.cylavik.nc.detail.subpage.instalmentplandetail.view.InstalmentPlanDetailFragment;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 套餐信息模块
 */
public class PackageInfoDelegate implements ItemViewDelegate<InstalmentPlanItem> {

    /**
     * Its getContext() feeds both the layout manager and the adapter. If this is null, the row is
     * never bound.
     */
    private InstalmentPlanDetailFragment fragment;

    public PackageInfoDelegate(InstalmentPlanDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_instalment_plandetail_packageinfo;
    }

    @Override
    public boolean isForViewType(InstalmentPlanItem item, int position) {
        if (item == null) {
            return false;
        }
        return InstalmentPlanItem.TYPE_PACKAGE_INFO == item.type;
    }

    @Override
    public void onBindItem(ItemViewHolder viewHolder, InstalmentPlanItem item, int position) {
        if (viewHolder == null || item == null || fragment == null) {
            return;
        }
        HeaderBinding3 headerBinding = (HeaderBinding3) viewHolder.getBinding();
        FullPricePlanModel.PackageInfoBean packageInfoBean = item.packageInfo;
        // Returns before the header or the list is set, so the view is left as it was.
        if (packageInfoBean == null) {
            return;
        }
        // A new HeaderBean that carries only the title.
        HeaderBean header = new HeaderBean();
        header.title = packageInfoBean.title;
        headerBinding.setHeader(header);
        // The inner list does not scroll on its own, so scroll gestures go to the outer list.
        headerBinding.rvContent.setNestedScrollingEnabled(false);
        // Up to ten package rows are kept off-screen without being rebound.
        headerBinding.rvContent.setItemViewCacheSize(10);
        headerBinding.rvContent.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        // A new adapter is created on each bind, so no items carry over from the last item bound
        // to this holder.
        SuperPackageAdapter packageAdapter = new SuperPackageAdapter(fragment.getContext());
        // A tracking source taken from a string resource.
        packageAdapter.setTrackSource(ResourceUtils.getString2(DetailResources.ResString.nc_detail_instalment_price));
        // A null or empty package list leaves the adapter without items set.
        if (!CommonUtils.isEmpty(packageInfoBean.packageList)) {
            packageAdapter.setItems(packageInfoBean.packageList);
        }
        headerBinding.rvContent.setAdapter(packageAdapter);
        viewHolder.getBinding().executePendingBindings();
    }
}
