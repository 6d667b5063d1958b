/*
 * Shows a list of promotion beans as title-and-description rows. Unlike the coupon adapter, it
 * sets the text directly on the binding's views rather than through a layout variable, then
 * flushes the bindings.
 */
package com.cylavik.nc.detail.modules.discount.view.adapter;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountActivityShowBinding;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class DiscountShowAdapter extends SingleTypeAdapter<SpecialActivityBean.PromotionBean> {

    public DiscountShowAdapter(Context context, List<SpecialActivityBean.PromotionBean> data) {
        super(context, data, R.layout.nc_detail_item_discount_activity_show);
    }

    @Override
    protected void convert(ViewHolder holder, SpecialActivityBean.PromotionBean model, int position) {
        if (holder == null || model == null || holder.getBinding() == null) {
            return;
        }
        NcDetailItemDiscountActivityShowBinding binding = (NcDetailItemDiscountActivityShowBinding) holder.getBinding();
        binding.titleView.setText(model.title);
        binding.contentView.setText(model.desc);
        // Flushing pending bindings now keeps a recycled row from showing its previous text for a
        // frame.
        binding.executePendingBindings();
    }
}
