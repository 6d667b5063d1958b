/*
 * Renders the special-price information row for models of type 5, passing the model's
 * specialPriceInfo object to the layout binding and flushing it at once.
 */
package com.cylavik.nc.detail.modules.discount.view.item;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailSpecialPriceInfoItemBinding;
import com.cylavik.nc.detail.network.model.DiscountItemModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 特惠车辆信息
 */
public class SpecialPriceInfoType implements ItemViewType<DiscountItemModel> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_special_price_info_item;
    }

    @Override
    public boolean isForViewType(DiscountItemModel item, int position) {
        return item != null && 5 == item.type;
    }

    @Override
    public void convert(ViewHolder holder, DiscountItemModel imageItemModel, int position) {
        // A type-5 row without specialPriceInfo is left unbound, so a recycled holder keeps the
        // content it last showed.
        if (imageItemModel == null || holder == null || null == imageItemModel.specialPriceInfo) {
            return;
        }

        NcDetailSpecialPriceInfoItemBinding binding = (NcDetailSpecialPriceInfoItemBinding) holder.getBinding();
        binding.setPriceInfo(imageItemModel.specialPriceInfo);
        binding.executePendingBindings();
    }
}
