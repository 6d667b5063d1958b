/*
 * Shows the empty-list layout for a LiveSelection whose priority is 3; binding sets no data on the
 * view.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.live.modules.live.state.LiveSelection;

import com.cylavik.nc.live.LiveResources;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 空点 item 绑定
 */
public class EmptyViewType implements ItemViewDelegate<LiveSelection> {

    private RawFragment fragment;

    public EmptyViewType(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return LiveResources.LiveResourceLayouts.nc_live_item_list_empty;
    }

    @Override
    public boolean isForViewType(LiveSelection item, int position) {
        if (item == null) {
            return false;
        }
        // Null items never match; only priority 3 selects this layout.
        return 3 == item.priority;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, LiveSelection item, int position) {
        /**
         * DO NOTHING...NOTHING...NOTHING
         */
    }
}
