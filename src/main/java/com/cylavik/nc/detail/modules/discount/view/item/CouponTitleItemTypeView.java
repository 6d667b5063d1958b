/*
 * Renders the coupon section header for rows whose model type is 2, passing the whole
 * DiscountItemModel to the layout binding rather than a nested bean.
 */
package com.cylavik.nc.detail.modules.discount.view.item;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemTypeCouponTitleBinding;
import com.cylavik.nc.detail.network.model.DiscountItemModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 优惠券标题TypeView
 */
public class CouponTitleItemTypeView implements ItemViewType<DiscountItemModel> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_type_coupon_title;
    }

    @Override
    public boolean isForViewType(DiscountItemModel data, int position) {
        return data != null && 2 == data.type;
    }

    @Override
    public void convert(ViewHolder holder, DiscountItemModel model, int position) {
        // No nested bean is needed here, so only a null holder or a null model is skipped.
        if (holder == null || model == null) {
            return;
        }
        NcDetailItemTypeCouponTitleBinding binding = (NcDetailItemTypeCouponTitleBinding) holder.getBinding();
        binding.setCouponBean(model);
        binding.executePendingBindings();
    }
}
