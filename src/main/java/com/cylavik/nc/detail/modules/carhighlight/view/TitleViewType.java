/*
 * Recycler item delegate for car-highlight entries whose mapped type is 2. It tags the holder with
 * the item, binds the item through a base binding class, and records a tracking event carrying
 * only the row position.
 */
package com.cylavik.nc.detail.modules.carhighlight.view;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.HighLightItemBindingBase;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.detail.helper.TrackHelper;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class TitleViewType implements ItemViewDelegate<CarHighLightModel.ListBean> {
    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_item_title_viewtype;
    }

    @Override
    public boolean isForViewType(CarHighLightModel.ListBean item, int position) {
        if (item == null) {
            return false;
        }
        // Only mapped type 2 is claimed here. Types 1 and 3 go to the picture and content
        // delegates, so each item matches at most one of these three.
        return 2 == CarHighLightModel.getType(item.type);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, CarHighLightModel.ListBean item, final int position) {
        if (holder == null || item == null) {
            return;
        }
        // The holder is retagged on every bind, so a recycled row never keeps the previous item as
        // its tag.
        holder.setTag(item);
        ((HighLightItemBindingBase) holder.getBinding()).setHighLightItem(item);
        holder.getBinding().executePendingBindings();
        //添加Tracker统计
        TrackHelper.trackWithPositionOnly(holder.itemView, "95571886", String.valueOf(position));
    }
}
