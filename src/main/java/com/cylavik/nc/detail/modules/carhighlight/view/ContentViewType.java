/*
 * Recycler item delegate for car-highlight entries whose mapped type is 3. It claims those items,
 * binds the item together with a shared whole-list model into its layout's binding, and records a
 * tracking event carrying the row position. setModel should be called before rows bind; until then
 * the field is null, and null is what gets bound.
 */
package com.cylavik.nc.detail.modules.carhighlight.view;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.CarHighLightBinding;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.detail.helper.TrackHelper;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class ContentViewType implements ItemViewDelegate<CarHighLightModel.ListBean> {

    private CarHighLightModel model;

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_item_content_viewtype;
    }

    @Override
    public boolean isForViewType(CarHighLightModel.ListBean item, int position) {
        if (item == null) {
            return false;
        }
        // Null items never match. The raw type field is mapped through CarHighLightModel.getType
        // before it is compared.
        return 3 == CarHighLightModel.getType(item.type);
    }

    public void setModel(CarHighLightModel model) {
        this.model = model;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, CarHighLightModel.ListBean item, final int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        ((CarHighLightBinding) holder.getBinding()).setHighLightItem(item);
        ((CarHighLightBinding) holder.getBinding()).setCarHighLight(model);
        // Binding at once, rather than on the next frame, keeps the row's content current before
        // it is measured.
        holder.getBinding().executePendingBindings();
        //添加Tracker统计
        TrackHelper.trackWithPositionOnly(holder.itemView, "95571886", String.valueOf(position));
    }

}
