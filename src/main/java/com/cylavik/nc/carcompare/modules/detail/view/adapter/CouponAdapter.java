/*
 * Binds each Coupon to the coupon item layout in a single-view-type recycler adapter.
 */
package com.cylavik.nc.carcompare.modules.detail.view.adapter;

import android.content.Context;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.binding.CouponTicketBinding;
import com.cylavik.nc.core.network.model.Coupon;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class CouponAdapter extends SingleTypeAdapter<Coupon> {

    public CouponAdapter(Context context, List<Coupon> list) {
        super(context, list, R.layout.nc_carcompare_item_coupon);
    }

    @Override
    protected void convert(ViewHolder holder, Coupon item, int position) {
        // A null holder or a null item leaves the row unbound.
        if (holder == null || item == null) {
            return;
        }
        CouponTicketBinding binding = (CouponTicketBinding) holder.getBinding();
        binding.setCoupon(item);
        // The binding is applied at once, so a recycled row never briefly shows the previous
        // coupon.
        holder.getBinding().executePendingBindings();
    }
}
