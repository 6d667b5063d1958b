/*
 * Binds each shop entry to a row layout. The bean is kept as the holder tag, tracking data is
 * attached to the content view, and a tap on that view is forwarded with the bean to the listener
 * given at construction.
 */
package com.cylavik.nc.detail.modules.shop.view;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemShopDialogBinding;
import com.cylavik.nc.detail.modules.shop.ShopDialogItemClickListener;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 门店列表适配器
 */
public class ShopDialogAdapter extends SingleTypeAdapter<ShopModel.ListBean> {
    private ShopDialogItemClickListener listener;

    public ShopDialogAdapter(Context context, ShopDialogItemClickListener listener) {
        super(context, R.layout.nc_detail_item_shop_dialog);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final ShopModel.ListBean bean, final int position) {
        // A null holder or bean leaves the row unbound instead of throwing.
        if (holder == null || bean == null) {
            return;
        }
        holder.setTag(bean);
        NcDetailItemShopDialogBinding binding = (NcDetailItemShopDialogBinding) holder.getBinding();
        DetailStatisticUtils.trackDetail(binding.contentLayout, bean.mtiModel);
        binding.setListBean(bean);
        // The closure captures this row's bean, so a recycled holder gets a fresh listener on each
        // bind.
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onShopItemClick(view, bean);
                }
            }
        });
        // Applies the binding now so the row shows the new bean before layout rather than a frame
        // later.
        binding.executePendingBindings();
    }
}
