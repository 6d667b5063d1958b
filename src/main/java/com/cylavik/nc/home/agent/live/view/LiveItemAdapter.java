/*
 * Binds each live bean into a grid cell by handing it to the LiveItemView inside the cell's
 * data-binding layout.
 */
package com.cylavik.nc.home.agent.live.view;

import android.content.Context;

import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.databinding.NcHomeItemHomeLiveLayoutBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class LiveItemAdapter extends SingleTypeAdapter<LiveModel.DataBean> {

    public LiveItemAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(ViewHolder viewHolder, LiveModel.DataBean item, int position) {
        if (viewHolder == null || item == null) {
            return;
        }

        viewHolder.setTag(item);
        // The holder's binding must come from the layout LiveView passes in, or this cast fails;
        // executePendingBindings then applies the binding right away.
        NcHomeItemHomeLiveLayoutBinding binding = (NcHomeItemHomeLiveLayoutBinding) viewHolder.getBinding();
        binding.liveItemView.setItemData(item);
        viewHolder.getBinding().executePendingBindings();
    }
}
