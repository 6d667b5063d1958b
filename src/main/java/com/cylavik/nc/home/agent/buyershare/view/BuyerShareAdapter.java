/*
 * Binds each share item into its row through data binding and tags the row's root view for
 * exposure tracking. Tracking records the item's title, its id and its position.
 */
package com.cylavik.nc.home.agent.buyershare.view;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureInfo;
import com.cylavik.nc.home.network.model.ShareItem;
import com.cylavik.nc.home.binding.HomeModelBinding;

import common.core.adapter.recyclerview.ViewHolder;
import common.core.adapter.recyclerview.SingleTypeAdapter;

public class BuyerShareAdapter extends SingleTypeAdapter<ShareItem> {

    public BuyerShareAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ShareItem item, int position) {
        // A null item or holder skips both binding and exposure tagging.
        if (item == null || viewHolder == null) {
            return;
        }
        // Storing the item as the holder's tag lets code that only has the row get back to its
        // data.
        viewHolder.setTag(item);

        // The layout given to the constructor must produce a HomeModelBinding, otherwise this cast
        // throws.
        HomeModelBinding binding = (HomeModelBinding) viewHolder.getBinding();
        binding.setModel(item);
        // Binding runs immediately instead of at the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();

        trackItem(viewHolder.getRootView(), item, position);

    }

    public void trackItem(View rootView, ShareItem item, int position) {
        if (item == null) {
            return;
        }
        ExposureInfo info = new ExposureInfo();
        info.eventId = "95162591";
        info.params.put("title", item.title);
        info.params.put("id", item.id);
        // The position is stored as text, so the third row (position 2) is sent as "2".
        info.params.put("position", String.valueOf(position));
        ExposureEngine.tagExposure(rootView, info);
    }
}
