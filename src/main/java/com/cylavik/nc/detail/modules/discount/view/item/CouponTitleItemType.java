/*
 * Renders type 2 rows, the coupon section heading, by binding the whole DiscountItem as the
 * layout's text model; buildItems creates these rows with fromText.
 */
package com.cylavik.nc.detail.modules.discount.view.item;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.TextItemBinding2;
import com.cylavik.nc.detail.network.model.DiscountItem;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 优惠券标题Item
 */
public class CouponTitleItemType implements ItemViewDelegate<DiscountItem> {

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_item_type_coupon_title;
    }

    @Override
    public boolean isForViewType(DiscountItem item, int position) {
        // 2: 标题
        return item != null && 2 == item.type;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, DiscountItem item, int position) {
        // The item itself is bound rather than a nested bean, so only the holder and the item need
        // a null check.
        if (holder == null || item == null) {
            return;
        }
        // 绑定数据
        final TextItemBinding2 textItemBinding = (TextItemBinding2) holder.getBinding();
        textItemBinding.setTextModel(item);
        textItemBinding.executePendingBindings();
    }
}
