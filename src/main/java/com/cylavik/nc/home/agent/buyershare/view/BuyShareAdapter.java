/*
 * Binds each buyer-share item into its data-binding layout and attaches exposure-tracking data to
 * the item's root view.
 */
package com.cylavik.nc.home.agent.buyershare.view;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.home.databinding.NcHomeItemBuyerShareBinding;
import com.cylavik.nc.home.net.model.BuyerShareItemModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class BuyShareAdapter extends SingleTypeAdapter<BuyerShareItemModel>{

    public BuyShareAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, BuyerShareItemModel item, int position) {
        // A null item or holder is skipped, leaving the view with whatever it last showed.
        if (item != null && holder != null) {
            holder.setTag(item);
            NcHomeItemBuyerShareBinding binding = (NcHomeItemBuyerShareBinding) holder.getBinding();
            binding.setItem(item);
            // Binds immediately instead of waiting for the next frame, so the view has its content
            // before it is measured.
            binding.executePendingBindings();

            trackExposure(holder.getRootView(), item, position);
        }
    }

    public void trackExposure(View view, BuyerShareItemModel item, int position) {
        if (item == null) return;

        // The info is attached to the view rather than sent here. The position is stored as text,
        // so position 3 becomes "3".
        ExposureInfo info = new ExposureInfo();
        info.eventId = "95162591";
        info.params.put("title", item.title);
        info.params.put("id", item.id);
        info.params.put("position", String.valueOf(position));
        ExposureEngine.setExposureInfo(view, info);
    }
}
