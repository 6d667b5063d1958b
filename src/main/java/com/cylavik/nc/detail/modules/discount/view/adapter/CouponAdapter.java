/*
 * Binds each coupon bean of a list into the coupon row layout that the constructor passes to
 * SingleTypeAdapter, by handing the bean to the generated CouponBinding.
 */
package com.cylavik.nc.detail.modules.discount.view.adapter;

import android.content.Context;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.CouponBinding;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

/**
 * 优惠券列表的adapter
 */
public class CouponAdapter extends SingleTypeAdapter<SpecialActivityBean.CouponBean> {

    public CouponAdapter(Context context, List<SpecialActivityBean.CouponBean> items) {
        super(context, items, DetailResources.LayoutIds.nc_detail_item_discount_coupon);
    }

    @Override
    protected void convert(ViewHolder holder, SpecialActivityBean.CouponBean item, int position) {
        // A missing holder, bean or binding leaves the row untouched, so the cast below never sees
        // a null binding.
        if (holder == null || item == null || (holder.getBinding() == null)) {
            return;
        }
        CouponBinding couponBinding = (CouponBinding) holder.getBinding();
        couponBinding.setCoupon(item);
        // Applying the bindings now stops a recycled row from briefly showing the previous coupon.
        couponBinding.executePendingBindings();
    }
}
