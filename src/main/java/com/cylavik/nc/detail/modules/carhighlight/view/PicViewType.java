/*
 * Recycler item delegate for car-highlight entries whose mapped type is 1. It tags the holder with
 * the item, binds only that item into its layout's binding, and logs the row position under the
 * same tracking id the other highlight delegates use.
 */
package com.cylavik.nc.detail.modules.carhighlight.view;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.CarHighLightItemBinding;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.detail.helper.TrackHelper;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class PicViewType implements ItemViewDelegate<CarHighLightModel.ListBean> {
    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_item_pic_viewtype;
    }

    @Override
    public boolean isForViewType(CarHighLightModel.ListBean item, int position) {
        if (item == null) {
            return false;
        }
        return 1 == CarHighLightModel.getType(item.type);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, CarHighLightModel.ListBean item, final int position) {
        // A null holder or item skips binding and tracking entirely.
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        ((CarHighLightItemBinding) holder.getBinding()).setHighLightItem(item);
        // Bindings are flushed immediately so the row shows this item's data before layout.
        holder.getBinding().executePendingBindings();
        //添加Tracker统计
        TrackHelper.trackWithPositionOnly(holder.itemView, "95571886", String.valueOf(position));
    }
}
