/*
 * Renders each mix bean of the full-price plan by binding it to its layout. When the bean has
 * content entries, it also fills a nested vertical list with a FullPriceItemContentAdapter, whose
 * rows open explanation dialogs on tap.
 */
package com.cylavik.nc.detail.modules.fullpricedetail.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.ItemFullPriceMixBinding;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * @desc 全款详情adapter
 */
public class FullPriceItemAdapter extends SingleTypeAdapter<FullPricePlanModel.MixBean> {
    public FullPriceItemAdapter(Context context) {
        super(context, R.layout.nc_detail_item_full_price_mix);
    }

    @Override
    protected void convert(ViewHolder holder, FullPricePlanModel.MixBean objT, int position) {
        if (holder == null || holder.getBinding() == null || objT == null) {
            return;
        }

        ItemFullPriceMixBinding binding = (ItemFullPriceMixBinding) holder.getBinding();
        binding.setItem(objT);

        // A null or empty content list skips building the inner list.
        if (!Utils.isEmpty(objT.contentList)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            binding.contentLayout.recyclerView.setLayoutManager(linearLayoutManager);
            // Nested scrolling is off so the inner list scrolls with the outer one instead of on
            // its own.
            binding.contentLayout.recyclerView.setNestedScrollingEnabled(false);
            FullPriceItemContentAdapter adapter = new FullPriceItemContentAdapter(mContext);
            adapter.setData(objT.contentList);
            binding.contentLayout.recyclerView.setAdapter(adapter);
        }

        // Applies the bindings at once so the row shows this bean before it is drawn.
        holder.getBinding().executePendingBindings();
    }
}
