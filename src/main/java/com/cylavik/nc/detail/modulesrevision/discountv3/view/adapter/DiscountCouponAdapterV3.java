/*
 * Shows coupon beans as rows. Each bean is handed to the generated binding, which holds all
 * display logic; no click handling or tracking is attached here.
 */
package com.cylavik.nc.detail.modulesrevision.discountv3.view.adapter;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountCouponV3Binding;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class DiscountCouponAdapterV3 extends SingleTypeAdapter<SpecialActivityBean.CouponBean> {

    public DiscountCouponAdapterV3(Context context, List<SpecialActivityBean.CouponBean> items) {
        super(context, items, R.layout.nc_detail_item_discount_coupon_v3);
    }

    @Override
    protected void convert(ViewHolder holder, SpecialActivityBean.CouponBean bean, int position) {
        // Nulls are skipped without binding, which also keeps the cast below from running on a
        // missing binding.
        if (holder == null || bean == null || holder.getBinding() == null) {
            return;
        }

        NcDetailItemDiscountCouponV3Binding binding = (NcDetailItemDiscountCouponV3Binding) holder.getBinding();
        binding.setCoupon(bean);
        // Pushes the coupon into the views at once so a recycled row never shows the previous
        // coupon for a frame.
        binding.executePendingBindings();
    }
}
