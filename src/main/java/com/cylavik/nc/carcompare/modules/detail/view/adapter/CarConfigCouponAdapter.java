/*
 * Binds each coupon into one fixed row layout of a RecyclerView list through data binding; the
 * base adapter passes each holder and coupon to convert.
 */
package com.cylavik.nc.carcompare.modules.detail.view.adapter;

import android.content.Context;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemCouponBinding;
import com.cylavik.nc.core.network.model.Coupon;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

/**
 * @description 配置详情页优惠券 Adapter
 */

public class CarConfigCouponAdapter extends SingleTypeAdapter<Coupon> {

    public CarConfigCouponAdapter(Context context, List<Coupon> itemList) {
        super(context, itemList, R.layout.nc_carcompare_item_coupon);
    }

    @Override
    protected void convert(ViewHolder holder, Coupon model, int position) {
        // A null holder or coupon leaves the row as it was last bound.
        if (holder == null || model == null) {
            return;
        }
        NcCarcompareItemCouponBinding binding = (NcCarcompareItemCouponBinding) holder.getBinding();
        binding.setCoupon(model);
        // Executes now, so a recycled row shows this coupon at once rather than on the next frame.
        holder.getBinding().executePendingBindings();
    }

}
