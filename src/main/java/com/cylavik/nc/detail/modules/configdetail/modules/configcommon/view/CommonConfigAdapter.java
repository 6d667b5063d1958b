/*
 * Single-type adapter for CarConfigCommonModel.ConfigItemData rows. Each bind stores the item as
 * the holder tag, sets it on ConfigItemCommonBinding, applies the binding, and then attaches
 * tracking through ConfigTrackBinder using the item's mti.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.configcommon.view;

import android.content.Context;

import com.cylavik.nc.detail.databinding.ConfigItemCommonBinding;
import com.cylavik.nc.detail.modules.configdetail.track.ConfigTrackBinder;
import com.cylavik.nc.detail.network.model.CarConfigCommonModel;

import common.core.adapter.recyclerview.ViewHolder;
import common.core.adapter.recyclerview.SingleTypeAdapter;

import java.util.List;

public class CommonConfigAdapter extends SingleTypeAdapter<CarConfigCommonModel.ConfigItemData> {
    public CommonConfigAdapter(Context context, List<CarConfigCommonModel.ConfigItemData> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, CarConfigCommonModel.ConfigItemData item, int position) {
        if (holder != null && item != null) {
            holder.setTag(item);
            ((ConfigItemCommonBinding)holder.getBinding()).setItem(item);

            holder.getBinding().executePendingBindings();
            // Tracking goes on the root view after the binding is applied. A null holder or item
            // skips the whole bind, tracking included.
            ConfigTrackBinder.bindTrack(holder.getRootView(), item.mti);
        }
    }
}
