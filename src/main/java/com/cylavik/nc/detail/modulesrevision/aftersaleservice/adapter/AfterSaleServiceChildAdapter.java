/*
 * Shows each after-sale service group as a row holding a horizontal list of its service items.
 * onBindItem passes the row's nested RecyclerView to bindItemList, which attaches the shared
 * exposure tracker, a horizontal layout manager and a new AfterSaleServiceItemAdapter. One
 * tracker, created with the adapter, serves every row.
 */
package com.cylavik.nc.detail.modulesrevision.aftersaleservice.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.RecyclerViewBinding;
import com.cylavik.nc.detail.modulesrevision.aftersaleservice.view.AfterSaleServiceFragment;
import com.cylavik.nc.detail.network.model.AfterSaleServiceChildModel;
import com.cylavik.nc.detail.network.model.AfterSaleServiceItemModel;
import com.cylavik.nc.detail.track.DetailPageAdapter;

import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.adapter.recyclerview.SingleTypeAdapter;

import java.util.List;

public class AfterSaleServiceChildAdapter extends SingleTypeAdapter<AfterSaleServiceChildModel> {

    /**
     * Created once in the constructor and bound to each row's inner list together with the
     * fragment.
     */
    private DetailPageAdapter exposureTracker;
    private AfterSaleServiceFragment fragment;

    public AfterSaleServiceChildAdapter(AfterSaleServiceFragment fragment, List<AfterSaleServiceChildModel> items) {
        // Every row inflates this layout, whose binding onBindItem casts to RecyclerViewBinding.
        super(fragment.getContext(), items, DetailResources.LayoutIds.nc_detail_after_sale_service_child_item);
        this.fragment = fragment;
        exposureTracker = new DetailPageAdapter();
    }

    @Override
    protected void onBindItem(ItemViewHolder vh, AfterSaleServiceChildModel data, int position) {
        // A null holder, null group or group without items returns early, leaving the row's inner
        // list as it was.
        if (vh == null || data == null || CommonUtils.isEmpty(data.serviceItemModelList)) {
            return;
        }
        vh.setTag(data);
        RecyclerViewBinding binding = (RecyclerViewBinding) vh.getBinding();
        List<AfterSaleServiceItemModel> serviceItemModelList = data.serviceItemModelList;
        // 加载服务列表
        bindItemList(binding.recyclerView, serviceItemModelList);
        // Applies pending binding changes now rather than on the next frame.
        binding.executePendingBindings();
    }

    private void bindItemList(RecyclerView recyclerView, List<AfterSaleServiceItemModel> list) {
        exposureTracker.bind(recyclerView, fragment);
        // Each bind builds a new layout manager and item adapter for the row's list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new AfterSaleServiceItemAdapter(context, list));
    }
}
