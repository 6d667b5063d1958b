/*
 * Binds group-buy coupon entries into a list with one item layout, showing at most the first two
 * coupons. Each row gets its bean through data binding, and its name view's background is chosen
 * from the coupon's status.
 */
package com.cylavik.nc.detail.modulesrevision.groupbuy.view;

import android.content.Context;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemCouponGroupBinding;
import com.cylavik.nc.detail.network.model.DetailGroupBuyCouponModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class CouponAdapter extends SingleTypeAdapter<DetailGroupBuyCouponModel.CouponListBean> {

    public CouponAdapter(Context context, List<DetailGroupBuyCouponModel.CouponListBean> items) {
        super(context, items, R.layout.nc_detail_item_coupon_group);
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        // Caps the row count at two: five coupons give 2, one gives 1, a null list gives 0.
        return items.size() <= 2 ? items.size() : 2;
    }

    @Override
    protected void convert(ViewHolder viewHolder, DetailGroupBuyCouponModel.CouponListBean item, int position) {
        if (viewHolder == null || item == null) {
            return;
        }
        NcDetailItemCouponGroupBinding binding = (NcDetailItemCouponGroupBinding) viewHolder.getBinding();
        binding.setCouponListBean(item);
        // Status 4 selects the take background; every other status selects the new one.
        if (item.status == 4) {
            binding.nameView.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_coupon_take));
        } else {
            binding.nameView.setBackground(ResourceUtil.getDrawable(R.drawable.nc_detail_coupon_new));
        }
        // Applies the bindings right away so the recycled row shows this coupon's data before it
        // is drawn.
        binding.executePendingBindings();
    }
}
