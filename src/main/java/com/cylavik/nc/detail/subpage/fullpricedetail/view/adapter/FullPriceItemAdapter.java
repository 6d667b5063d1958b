/*
 * Binds each combo of a full price plan to a card and fills its nested list with the combo's
 * content items through FullPriceItemContentAdapter.
 */
package com.cylavik.nc.detail.subpage.fullpricedetail.view.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceMixBinding;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class FullPriceItemAdapter extends SingleTypeAdapter<FullPricePlanModel.ComboBean> {

    public FullPriceItemAdapter(Context context) {
        super(context, R.layout.nc_detail_item_full_price_mix);
    }

    @Override
    protected void convert(ViewHolder holder, FullPricePlanModel.ComboBean data, int position) {
        if (holder == null || holder.getBinding() == null || data == null) {
            return;
        }
        NcDetailItemFullPriceMixBinding binding = (NcDetailItemFullPriceMixBinding) holder.getBinding();
        binding.setCombo(data);

        // Before the rows are handed over, each content item receives the combo's mtiModel, which
        // the content adapter reads for tracking; this overwrites any value an item already held.
        if (!Utils.isListEmpty(data.contentList)) {
            for (FullPricePlanModel.ContentItem contentItem : data.contentList) {
                contentItem.mtiModel = data.mtiModel;
            }
            // The layout manager and adapter are rebuilt on every bind, and nested scrolling is
            // off so the outer list scrolls alone.
            binding.includeBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.includeBinding.recyclerView.setNestedScrollingEnabled(false);
            FullPriceItemContentAdapter adapter = new FullPriceItemContentAdapter(context);
            adapter.setItems(data.contentList);
            binding.includeBinding.recyclerView.setAdapter(adapter);
        } else {
            // Clearing the adapter keeps a recycled card from showing the rows of the combo it
            // last displayed.
            binding.includeBinding.recyclerView.setAdapter(null);
        }
        holder.getBinding().executePendingBindings();
    }

}
