/*
 * Binds live entries into a single-layout recycler list: each row is tagged with its entry, and
 * its cell view gets a display bean built from the entry's fields. The layout has to produce a
 * LiveItemViewBaseBinding, since convert casts the row's binding to it.
 */
package com.cylavik.nc.home.agent.live.view;

import android.content.Context;

import com.cylavik.nc.home.agent.live.model.LiveBannerItem;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.binding.LiveItemViewBaseBinding;

import common.core.adapter.recyclerview.ViewHolder;
import common.core.adapter.recyclerview.SingleTypeAdapter;

public class LiveAdapter extends SingleTypeAdapter<LiveBannerItem.LiveInfo> {
    public LiveAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    protected void convert(ViewHolder viewHolder, LiveBannerItem.LiveInfo item, int position) {
        // A null holder or entry returns early, so the row keeps whatever it was bound to before.
        if(viewHolder == null || item == null) return;
        viewHolder.setTag(item);
        LiveItemViewBaseBinding binding = (LiveItemViewBaseBinding) viewHolder.getBinding();
        binding.liveItemView.setItemData(toCellBean(item));

        // Flushes pending data-binding updates now, so the row shows the new data in this pass and
        // not on a later frame.
        viewHolder.getBinding().executePendingBindings();
    }

    /**
     * The cell draws LiveModel's entry: the banner entry's title, cover, link, status, viewers and
     * position in it.
     */
    private static LiveModel.DataBean toCellBean(LiveBannerItem.LiveInfo item) {
        LiveModel.DataBean bean = new LiveModel.DataBean();
        bean.setTitle(item.getTitle());
        bean.setImageUrl(item.getCoverUrl());
        bean.setLinkUrl(item.getJumpUrl());
        bean.setType(item.getStatus());
        bean.setCount(item.getViewCount());
        bean.setSortIndex(item.getIndex());
        return bean;
    }
}
