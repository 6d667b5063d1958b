/*
 * Draws the space config rows whose type normalizes to 1, as one delegate the RecyclerView adapter
 * selects through isForViewType. It binds the same way as its sibling delegates, differing only in
 * layout and binding class.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.space.view;

import android.databinding.ViewDataBinding;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.ConfigItemSpaceBinding;
import com.cylavik.nc.detail.modules.configdetail.track.ConfigTrackBinder;
import com.cylavik.nc.detail.modules.configdetail.modules.space.type.SpaceTypeUtils;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class ConfigSpaceLwhDelegate implements ItemViewDelegate<CarConfigSpaceModel.ConfigItemData> {

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_config_detail_space_lwh_type;
    }

    @Override
    public boolean isForViewType(CarConfigSpaceModel.ConfigItemData data, int position) {
        // Also takes every unrecognized code, e.g. 0 or 5 both normalize to 1, so this delegate
        // catches bad types.
        return data != null && 1 == SpaceTypeUtils.normalizeType(data.type);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, CarConfigSpaceModel.ConfigItemData data, int position) {
        if (holder == null || data == null) {
            return;
        }
        holder.setTag(data);
        // The cast below needs this layout's binding to be ConfigItemSpaceBinding.
        ViewDataBinding binding = holder.getBinding();
        ((ConfigItemSpaceBinding)binding).setItem(data);
        binding.executePendingBindings();
        // Tracking is bound after the data so it uses the row's current view and mti.
        ConfigTrackBinder.bindTrack(holder.getRootView(), data.mti);
    }
}
