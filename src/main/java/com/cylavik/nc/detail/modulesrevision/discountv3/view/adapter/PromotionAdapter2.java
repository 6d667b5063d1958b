/*
 * Shows each promotion in a recycler-view list using one fixed row layout, handing the item to
 * that row's generated data-binding object.
 */
package com.cylavik.nc.detail.modulesrevision.discountv3.view.adapter;

import android.content.Context;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountActivityShowV3Binding;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;

import common.core.adapter.recyclerview.ViewHolder;
import common.core.adapter.recyclerview.SingleTypeAdapter;

import java.util.List;

public class PromotionAdapter2 extends SingleTypeAdapter<SpecialActivityBean.PromotionBean> {

    public PromotionAdapter2(Context context, List<SpecialActivityBean.PromotionBean> items) {
        super(context, items, DetailResources.LayoutIds.nc_detail_item_discount_activity_show_v3);
    }

    @Override
    protected void convert(ViewHolder holder, SpecialActivityBean.PromotionBean item, int position) {
        if (holder == null || item == null || holder.getBinding() == null) return;
        // The cast expects the holder's binding to come from the promotion layout that the
        // constructor passes to the superclass.
        NcDetailItemDiscountActivityShowV3Binding binding = (NcDetailItemDiscountActivityShowV3Binding) holder.getBinding();
        binding.setPromotion(item);
        // Applies the binding now rather than waiting for the next frame, so a recycled row shows
        // the new promotion straight away.
        binding.executePendingBindings();
    }
}
