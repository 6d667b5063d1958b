/*
 * Claims list rows with priority 4 and shows a fixed divider layout; convert is empty, so the row
 * looks the same for every item.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.pojo.LiveCarListItemModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class DividerItemViewType implements ItemViewType<LiveCarListItemModel> {
    @Override
    public int getViewType() {
        return R.layout.nc_live_item_list_divider;
    }

    @Override
    public boolean isForViewType(LiveCarListItemModel item, int position) {
        if (item == null) {
            return false;
        }
        return 4 == item.priority;
    }

    /**
     * Nothing is bound or tagged here, so the holder carries no item data.
     */
    @Override
    public void convert(ViewHolder holder, LiveCarListItemModel data, int position) {

    }
}
