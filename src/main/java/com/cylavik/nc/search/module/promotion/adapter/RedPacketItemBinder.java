/*
 * Binds the gift tile, the entry PromotionView marks selected, into the promotion row. It sizes
 * the tile like a live tile, binds the cached picture URL and the click listener, and sends a show
 * event with an empty scene id. A click opens the cached link and records a click event only when
 * that link is non-empty.
 */
package com.cylavik.nc.search.module.promotion.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.binding.RedpacketItemBinding;
import com.cylavik.nc.search.repository.model.resource.ResourceModel;
import com.cylavik.nc.search.track.SearchPositionClickTrack;
import com.cylavik.nc.search.track.SearchPositionShowTrack;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class RedPacketItemBinder implements ItemViewType<ResourceModel.LiveInfo> {
    /**
     * Overwritten on each convert; adjustSize reads it, so it must be assigned first.
     */
    private RedpacketItemBinding holder;

    @Override
    public int getViewType() {
        return R.layout.nc_search_redpacket_item;
    }

    @Override
    public boolean isForViewType(ResourceModel.LiveInfo liveInfo, int position) {
        // Pairs with LiveItemBinder, which takes the unselected items, so every item matches
        // exactly one of the two binders.
        return liveInfo.selected;
    }

    @Override
    public void convert(ViewHolder itemViewHolder,
                           ResourceModel.LiveInfo liveInfo,
                           int position) {
        if (itemViewHolder == null || liveInfo == null) {
            return;
        }
        holder = (RedpacketItemBinding) itemViewHolder.getBinding();
        if (holder == null) {
            return;
        }

        adjustSize();
        holder.setPicUrl(liveInfo.imageCache);
        holder.setClickListener(view -> onItemClick(liveInfo, position, view));
        holder.executePendingBindings();

        new SearchPositionShowTrack(
                position,
                ResourceUtils.getString2(R.string.nc_search_gift),
                ""
        ).asyncCommit();
    }

    private static void onItemClick(final ResourceModel.LiveInfo liveInfo, final int position, View view) {
        // With an empty link a tap does nothing: no navigation and no click event.
        if (!TextUtils.isEmpty(liveInfo.linkCache)) {
            DirectManager.getInstance().openUri(liveInfo.linkCache);

            new SearchPositionClickTrack(
                    position,
                    ResourceUtils.getString2(R.string.nc_search_gift),
                    ""
            ).asyncCommit();
        }
    }

    private void adjustSize() {
        RoundLinearLayout layout = holder.roundLayout;
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Same width and 1.33 ratio as a live tile so the tiles line up; no left margin is set
        // because PromotionView always places the gift entry at position 0.
        params.width = (DisplayUtil2.getScreenWidth()
                - DisplayUtil2.dipToPxDefault(32.0F)
                - DisplayUtil2.dipToPxDefault(10.0F)) / 3;
        params.height = (int) (params.width / 1.33d);
        layout.setLayoutParams(params);
    }
}
