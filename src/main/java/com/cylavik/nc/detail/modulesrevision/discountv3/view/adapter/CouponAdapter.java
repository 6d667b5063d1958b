/*
 * Shows each coupon in a recycler-view list by inflating one fixed coupon row layout and handing
 * the item to that row's generated data-binding object, which fills in the fields.
 */
package com.cylavik.nc.detail.modulesrevision.discountv3.view.adapter;

import android.content.Context;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountCouponV3Binding;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;

import common.core.adapter.recyclerview.ViewHolder;
import common.core.adapter.recyclerview.SingleTypeAdapter;

import java.util.List;

public class CouponAdapter extends SingleTypeAdapter<SpecialActivityBean.CouponBean> {

    public CouponAdapter(Context context, List<SpecialActivityBean.CouponBean> items) {
        super(context, items, DetailResources.LayoutIds.nc_detail_item_discount_coupon_v3);
    }

    @Override
    protected void convert(ViewHolder holder, SpecialActivityBean.CouponBean item, int position) {
        // If the holder, the item or the binding is null, the row is skipped, so a recycled view
        // keeps whatever it showed before.
        if (holder == null || item == null || holder.getBinding() == null) return;
        NcDetailItemDiscountCouponV3Binding binding = (NcDetailItemDiscountCouponV3Binding) holder.getBinding();
        binding.setCoupon(item);
        binding.executePendingBindings();
    }
}
