/*
 * Shows the divider layout for a LiveSelection whose priority is 4; binding puts no data on the
 * view.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import com.cylavik.nc.live.modules.live.state.LiveSelection;

import com.cylavik.nc.live.LiveResources;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 分割线 item 绑定
 */
public class ListDividerViewType implements ItemViewDelegate<LiveSelection> {

    public ListDividerViewType() {
    }

    @Override
    public int getItemViewType() {
        return LiveResources.LiveResourceLayouts.nc_live_item_list_divider;
    }

    @Override
    public boolean isForViewType(LiveSelection item, int position) {
        if (item == null) {
            return false;
        }
        // Null items are rejected so that no layout is chosen for them.
        return 4 == item.priority;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, LiveSelection item, int position) {
    }
}
