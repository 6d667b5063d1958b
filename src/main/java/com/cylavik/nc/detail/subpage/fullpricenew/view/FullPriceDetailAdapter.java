/*
 * Binds each cost row to its item layout and fills a nested horizontal RecyclerView with that
 * row's price items.
 */
package com.cylavik.nc.detail.subpage.fullpricenew.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceDetailBinding;
import com.cylavik.nc.detail.subpage.fullpricenew.model.FullPriceDetailModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * @desc: 费用明细列表adapter
 */
public class FullPriceDetailAdapter extends SingleTypeAdapter<FullPriceDetailModel.ItemModel> {

    public FullPriceDetailAdapter(Context context) {
        super(context, R.layout.nc_detail_item_full_price_detail);
    }

    @Override
    protected void convert(ViewHolder holder, FullPriceDetailModel.ItemModel itemModel, int position) {
        // Rows whose holder or model is null are skipped and left with whatever the view already
        // showed.
        if (holder == null || itemModel == null) {
            return;
        }
        NcDetailItemFullPriceDetailBinding viewBinding = (NcDetailItemFullPriceDetailBinding) holder.getBinding();
        viewBinding.setItemModel(itemModel);
        // 价格项横向列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        PriceAreaItemAdapter adapter = new PriceAreaItemAdapter(context);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setItems(itemModel.priceArea);
        adapter.notifyDataSetChanged();
        // Applies the bindings at once so the row has its data before it is measured, not on the
        // next frame.
        viewBinding.executePendingBindings();
    }
}
