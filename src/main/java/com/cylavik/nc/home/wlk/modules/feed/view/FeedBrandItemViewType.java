/*
 * Adapter delegate for feed items whose type maps to 2, drawn with the brand layout. convert binds
 * model.brand and attaches statistics, with the exposure flag, and an exposure marker to the
 * container. It also installs a click handler that opens brand.link and, when a fragment was
 * supplied, commits a FeedItemClickTrack built from the container's tracking data.
 */
package com.cylavik.nc.home.wlk.modules.feed.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeItemFeedBrandBinding;
import com.cylavik.nc.home.wlk.statistic.FeedItemClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.mti.app.Mti;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class FeedBrandItemViewType implements ItemViewType<FeedItemModel> {

    private Fragment fragment;
    /**
     * Set from outside before binding; changing it affects only rows converted afterward.
     */
    private boolean exposureEnabled;

    public FeedBrandItemViewType(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setExposureEnabled(boolean exposureEnabled) {
        this.exposureEnabled = exposureEnabled;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_home_item_feed_brand;
    }

    @Override
    public boolean isForViewType(FeedItemModel item, int position) {
        // A null item is never matched, so this delegate does not claim it.
        if (item == null) {
            return false;
        }
        // 2: brand item
        return 2 == FeedItemModel.getType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, FeedItemModel model, int position) {
        // A missing brand aborts before setTag, so such an item gets no tag, data or handler from
        // this call.
        if (holder == null || holder.getRootView() == null || model == null || model.brand == null) {
            return;
        }
        // Stores the whole FeedItemModel on the holder, not just the brand.
        holder.setTag(model);
        IndexStatisticUtils.statisticIndexWithFlag(((NcHomeItemFeedBrandBinding) holder.getBinding())
                .container, model.brand.mti, exposureEnabled);
        ((NcHomeItemFeedBrandBinding) holder.getBinding()).setFeedBrand(model.brand);
        ((NcHomeItemFeedBrandBinding) holder.getBinding()).container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads model.brand when tapped; convert has already checked that it is non-null.
                DirectManager.getInstance().openUri(model.brand.link);
                if (fragment != null) {
                    FeedItemClickTrack feedItemClickTrack = new FeedItemClickTrack(fragment,
                            Mti.getInstance().buildMtiFromView(((NcHomeItemFeedBrandBinding) holder
                                    .getBinding()).container),
                            Mti.getInstance().getExtras(((NcHomeItemFeedBrandBinding) holder
                                    .getBinding()).container));
                    feedItemClickTrack.commit();
                }
            }
        });
        // The exposure marker goes on the same container that received the statistics and the
        // click handler; the bindings then run right away, so the row shows the new brand before
        // it is drawn.
        IndexExposureInfoUtils.exposeBargin(((NcHomeItemFeedBrandBinding) holder.getBinding()).container);
        ((NcHomeItemFeedBrandBinding) holder.getBinding()).executePendingBindings();
    }
}
