/*
 * Draws the space config rows whose type normalizes to 3, as one delegate the RecyclerView adapter
 * selects through isForViewType. On bind it passes the item to the layout through setConfigItem,
 * flushes the binding, and attaches tracking data.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.space.view;

import android.databinding.ViewDataBinding;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.ConfigItemBindingBase;
import com.cylavik.nc.detail.modules.configdetail.track.ConfigTrackBinder;
import com.cylavik.nc.detail.modules.configdetail.modules.space.type.SpaceTypeUtils;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class ConfigSpaceWheelBaseDelegate implements ItemViewDelegate<CarConfigSpaceModel.ConfigItemData> {

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_config_space_wheel_base_type;
    }

    @Override
    public boolean isForViewType(CarConfigSpaceModel.ConfigItemData data, int position) {
        // Only an explicit 3 reaches here, since normalization maps just out-of-range values,
        // always to 1.
        return data != null && 3 == SpaceTypeUtils.normalizeType(data.type);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, CarConfigSpaceModel.ConfigItemData data, int position) {
        if (holder == null || data == null) {
            return;
        }
        holder.setTag(data);
        // This layout must generate a ConfigItemBindingBase, whose setter is setConfigItem rather
        // than setItem, or the cast throws.
        ViewDataBinding binding = holder.getBinding();
        ((ConfigItemBindingBase)binding).setConfigItem(data);
        // Flushing right away keeps recycled rows from showing the earlier item.
        binding.executePendingBindings();
        ConfigTrackBinder.bindTrack(holder.getRootView(), data.mti);
    }
}
