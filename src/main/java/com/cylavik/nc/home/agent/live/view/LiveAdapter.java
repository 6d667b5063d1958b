package com.cylavik.nc.home.agent.live.view;

import android.content.Context;

import com.cylavik.nc.home.agent.live.model.LiveBannerItem;
import com.cylavik.nc.home.binding.LiveItemViewBaseBinding;

import common.core.adapter.recyclerview.ViewHolder;
import common.core.adapter.recyclerview.SingleTypeAdapter;

public class LiveAdapter extends SingleTypeAdapter<LiveBannerItem.LiveInfo> {
    public LiveAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    protected void convert(ViewHolder viewHolder, LiveBannerItem.LiveInfo item, int position) {
        // A null holder or a null entry skips binding.
        if(viewHolder == null || item == null) return;
        // The entry is kept as the holder's tag and then handed to the cell view for drawing.
        viewHolder.setTag(item);
        LiveItemViewBaseBinding binding = (LiveItemViewBaseBinding) viewHolder.getBinding();
        binding.liveItemView.setItemData(item);

        viewHolder.getBinding().executePendingBindings();
    }
}
