/*
 * Binds feed rows whose item.type FeedItemModel.getType maps to 7 to a car layout driven by the
 * row's FeedCar. convert tags the root for statistics, hands the car and a click handler to the
 * binding, records exposure and flushes the binding. A click opens the car's link and, when a
 * fragment was given, records a click track from the root layout.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.feed.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeFeedCarThroughBinding;
import com.cylavik.nc.home.wlk.statistic.FeedItemClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * Feed流 车Model (直通车)
 */
public class FeedCarThroughItemViewType implements ItemViewType<FeedItemModel> {

    private Fragment fragment;

    public FeedCarThroughItemViewType(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_home_feed_car_through;
    }

    @Override
    public boolean isForViewType(FeedItemModel item, int position) {
        return item != null && 7 == FeedItemModel.getType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, final FeedItemModel item, int position) {
        if (holder == null || holder.getRootView() == null) {
            return;
        }
        // Rows without a car are skipped and keep their earlier content.
        if (item == null || item.car == null) {
            return;
        }
        // The cast relies on getViewType naming this binding's layout.
        NcHomeFeedCarThroughBinding binding = (NcHomeFeedCarThroughBinding) holder.getBinding();
        final FeedItemModel.FeedCar feedCar = item.car;

        //设置详情精准打点
        IndexStatisticUtils.statisticIndex(binding.rootLayout, feedCar.mti);

        binding.setFeedCar(feedCar);
        // A new listener on each bind captures the current car, so recycled rows open the right
        // link.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DirectManager.getInstance().openUri(feedCar.link);
                // Navigation happens whether or not a fragment exists; only tracking needs it.
                if (fragment != null) {
                    new FeedItemClickTrack(fragment)
                            .fromView(binding.rootLayout)
                            .commit();
                }
            }
        });

        // 曝光
        IndexExposureInfoUtils.exposeBargin(binding.rootLayout);

        // Pushes the bindings out now rather than on the next frame.
        binding.executePendingBindings();
    }
}
