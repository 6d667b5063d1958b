/*
 * Outer list of after-sale service groups. Each row binds a child model and, when that model has
 * service items, fills the row's own RecyclerView with a horizontal AfterSaleServiceItemAdapter.
 * The context comes from fragment.getContext() at construction, and the fragment is also handed to
 * the exposure helper for every inner list.
 */
package com.cylavik.nc.detail.modulesrevision.aftersaleservice.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailAfterSaleServiceChildItemBinding;
import com.cylavik.nc.detail.modulesrevision.aftersaleservice.view.AfterSaleServiceFragment;
import com.cylavik.nc.detail.network.model.AfterSaleServiceChildModel;
import com.cylavik.nc.detail.network.model.AfterSaleServiceItemModel;
import com.cylavik.nc.detail.statistic.DetailExposureEngineHelper;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class AfterSaleServiceAdapter extends SingleTypeAdapter<AfterSaleServiceChildModel> {
    private AfterSaleServiceFragment fragment;
    private DetailExposureEngineHelper exposureHelper;

    public AfterSaleServiceAdapter(AfterSaleServiceFragment fragment, List<AfterSaleServiceChildModel> list) {
        super(fragment.getContext(), list, R.layout.nc_detail_after_sale_service_child_item);
        this.fragment = fragment;
        // One exposure helper serves every row of this adapter.
        exposureHelper = new DetailExposureEngineHelper();
    }

    @Override
    protected void convert(ViewHolder holder, AfterSaleServiceChildModel data, int position) {
        // Rows with no holder are not bound; rows with no data or no service items are cleared.
        if (holder != null
                && data != null
                && !Utils.isListEmpty(data.serviceItemModelList)) {
            // Both branches store the row's data as the holder tag, null included, so a recycled
            // row never keeps a previous row's tag.
            holder.setTag(data);
            NcDetailAfterSaleServiceChildItemBinding binding = (NcDetailAfterSaleServiceChildItemBinding) holder.getBinding();
            List<AfterSaleServiceItemModel> list = data.serviceItemModelList;
            bindServiceItems(binding.recyclerView, list);
            binding.executePendingBindings();
        } else if (holder != null) {
            holder.setTag(data);
            NcDetailAfterSaleServiceChildItemBinding binding = (NcDetailAfterSaleServiceChildItemBinding) holder.getBinding();
            // Dropping the inner adapter stops a recycled row from still showing the previous
            // group's service items.
            binding.recyclerView.setAdapter(null);
            binding.executePendingBindings();
        }
    }

    /**
     * Runs on each bind: the inner list gets a fresh horizontal layout manager and adapter rather
     * than reusing the old ones.
     */
    private void bindServiceItems(RecyclerView recyclerView, List<AfterSaleServiceItemModel> list) {
        exposureHelper.setupExposure(recyclerView, fragment);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(llm);
        AfterSaleServiceItemAdapter itemAdapter = new AfterSaleServiceItemAdapter(context, list);
        recyclerView.setAdapter(itemAdapter);
    }

}
