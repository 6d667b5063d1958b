/*
 * Draws the space config rows whose type normalizes to 2, as one delegate the RecyclerView adapter
 * selects through isForViewType. Binding keeps the item on the holder, hands it to the generated
 * layout binding, flushes that binding at once, then attaches tracking data.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.space.view;

import android.databinding.ViewDataBinding;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.ConfigSpaceItemBinding;
import com.cylavik.nc.detail.modules.configdetail.track.ConfigTrackBinder;
import com.cylavik.nc.detail.modules.configdetail.modules.space.type.SpaceTypeUtils;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class ConfigSpaceBackFrontDelegate implements ItemViewDelegate<CarConfigSpaceModel.ConfigItemData> {

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_config_space_back_front_type;
    }

    @Override
    public boolean isForViewType(CarConfigSpaceModel.ConfigItemData data, int position) {
        // Type 2 matches only when given exactly; out-of-range codes turn into 1 and go to another
        // delegate.
        return data != null && 2 == SpaceTypeUtils.normalizeType(data.type);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, CarConfigSpaceModel.ConfigItemData data, int position) {
        if (holder == null || data == null) {
            return;
        }
        holder.setTag(data);
        // This view type's layout must generate a ConfigSpaceItemBinding, or the cast below throws
        // ClassCastException.
        ViewDataBinding binding = holder.getBinding();
        ((ConfigSpaceItemBinding)binding).setItem(data);
        // Applies the new item now rather than on the next frame, so a recycled row doesn't
        // briefly show old values.
        binding.executePendingBindings();
        ConfigTrackBinder.bindTrack(holder.getRootView(), data.mti);
    }
}
