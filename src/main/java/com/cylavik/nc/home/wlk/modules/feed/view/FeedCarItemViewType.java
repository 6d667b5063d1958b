/*
 * Adapter delegate for car items in the feed, selected when the type maps to 0. convert casts the
 * holder's binding once, binds model.car and registers statistics and exposure on containerLayout.
 * It also installs a click handler that opens car.link and commits a click track when a fragment
 * is present.
 */
package com.cylavik.nc.home.wlk.modules.feed.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.databinding.NcHomeItemFeedCarBinding;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.statistic.FeedItemClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.mti.app.Mti;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 瀑布流车辆
 */
public class FeedCarItemViewType implements ItemViewType<FeedItemModel> {

    private Fragment fragment;
    /**
     * Passed to statistics on each convert; false unless it has been set.
     */
    private boolean exposureEnabled;

    public FeedCarItemViewType(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setExposureEnabled(boolean exposureEnabled) {
        this.exposureEnabled = exposureEnabled;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_home_item_feed_car;
    }

    @Override
    public boolean isForViewType(FeedItemModel item, int position) {
        if (item == null) {
            return false;
        }
        // 0: car item
        return FeedItemModel.getType(item.type) == 0;
    }

    @Override
    public void convert(ViewHolder holder, final FeedItemModel model, int position) {
        // Items with no car data are skipped, leaving whatever the recycled view last showed.
        if (holder == null || holder.getRootView() == null || model == null || model.car == null) {
            return;
        }
        holder.setTag(model);
        // The cast assumes the holder was inflated from nc_home_item_feed_car; the final local
        // lets the click handler reuse the binding.
        final NcHomeItemFeedCarBinding binding = (NcHomeItemFeedCarBinding) holder.getBinding();
        IndexStatisticUtils.statisticIndexWithFlag(binding.containerLayout, model.car.mti, exposureEnabled);
        binding.setFeedCar(model.car);
        binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DirectManager.getInstance().openUri(model.car.link);
                if (fragment != null) {
                    // The track's data and extras both come from containerLayout, the view convert
                    // passed to statisticIndexWithFlag along with the car's mti.
                    FeedItemClickTrack feedItemClickTrack = new FeedItemClickTrack(fragment,
                            Mti.getInstance().buildMtiFromView(((NcHomeItemFeedCarBinding) holder
                                    .getBinding()).containerLayout),
                            Mti.getInstance().getExtras(binding.containerLayout));
                    feedItemClickTrack.commit();
                }
            }
        });

        IndexExposureInfoUtils.exposeBargin(binding.containerLayout);
        // Forces the pending car bindings now, so the row is correct before its next draw.
        binding.executePendingBindings();
    }

}
