/*
 * Maps list rows with priority 3 to a fixed layout. convert writes nothing into the holder, so
 * every such row shows the same content whatever the item holds.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.pojo.LiveCarListItemModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class EmptyItemViewType implements ItemViewType<LiveCarListItemModel> {

    private RawFragment fragment;

    public EmptyItemViewType(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_live_item_list_empty;
    }

    @Override
    public boolean isForViewType(LiveCarListItemModel item, int position) {
        if(item == null){
            return false;
        }
        // Priority 3 rows are the coupons' header. It takes no data from the item, so convert is
        // left empty.
        return 3 == item.priority;
    }

    /**
     * With no binding calls, a holder keeps only what its layout was inflated with.
     */
    @Override
    public void convert(ViewHolder holder, LiveCarListItemModel data, int position) {

    }
}
