/*
 * Binds a list of coupon beans to rows of one layout. The base SingleTypeAdapter holds the list
 * and the layout, and convert hands each row's coupon to the generated data binding, which fills
 * the views from the layout's expressions.
 */
package com.cylavik.nc.detail.modules.discount.view.adapter;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountCouponBinding;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class DiscountCouponAdapter extends SingleTypeAdapter<SpecialActivityBean.CouponBean> {

    public DiscountCouponAdapter(Context context, List<SpecialActivityBean.CouponBean> data) {
        super(context, data, R.layout.nc_detail_item_discount_coupon);
    }

    @Override
    protected void convert(ViewHolder holder, SpecialActivityBean.CouponBean model, int position) {
        // A holder without a binding is skipped, because setCoupon below would throw on a null
        // binding.
        if (holder == null || model == null || holder.getBinding() == null) {
            return;
        }
        NcDetailItemDiscountCouponBinding binding = (NcDetailItemDiscountCouponBinding)holder.getBinding();
        binding.setCoupon(model);
        binding.executePendingBindings();
    }
}
