/*
 * Renders type 4 rows, a top spacer whose layout needs no data, so it only supplies the layout id
 * and binds nothing.
 */
package com.cylavik.nc.detail.modules.discount.view.item;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.DiscountItem;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 列表顶部padding-top
 */
public class PaddingTopItemType implements ItemViewDelegate<DiscountItem> {

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_item_type_padding_top;
    }

    @Override
    public boolean isForViewType(DiscountItem item, int position) {
        // 4: 顶部留白
        return item != null && 4 == item.type;
    }

    /**
     * No data varies between spacer rows, so the inflated layout is shown as it is.
     */
    @Override
    public void onBindItem(ItemViewHolder holder, DiscountItem item, int position) {
        // 无处理
    }
}
