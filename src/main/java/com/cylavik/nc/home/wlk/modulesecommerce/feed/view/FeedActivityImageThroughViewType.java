/*
 * Binds feed rows whose item.type FeedItemModel.getType maps to 8: an activity entry with a
 * primary image and a two-column grid of images in carImages. convert sets the statistic tag, the
 * image and a click handler that opens the link and records a click. It then rebuilds the grid's
 * layout manager and SingleImageAdapter, records exposure and flushes the binding. Unlike the
 * multi-image variant, the holder's tag is not set.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.feed.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeActivityImageThroughBinding;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.adapter.SingleImageAdapter;
import com.cylavik.nc.home.wlk.statistic.FeedItemClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 瀑布流 活动Model
 */
public class FeedActivityImageThroughViewType implements ItemViewType<FeedItemModel> {

    private Fragment fragment;
    /**
     * Read from the fragment once, at construction, and used for the grid manager and adapter; it
     * is null if the fragment was not attached then.
     */
    private Context context;

    public FeedActivityImageThroughViewType(Fragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    @Override
    public int getViewType() {
        return R.layout.nc_home_activity_image_through;
    }

    @Override
    public boolean isForViewType(FeedItemModel item, int position) {
        return item != null && 8 == FeedItemModel.getType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, final FeedItemModel item, int position) {
        if (holder == null || holder.getRootView() == null) {
            return;
        }
        // Rows without activityImg keep whatever they showed before.
        if (item == null || item.activityImg == null) {
            return;
        }
        // The cast depends on getViewType returning this binding's layout.
        NcHomeActivityImageThroughBinding binding = (NcHomeActivityImageThroughBinding) holder.getBinding();
        final FeedItemModel.FeedActivityImage feedCar = item.activityImg;

        //设置详情精准打点
        IndexStatisticUtils.statisticIndex(binding.interceptLayout, feedCar.mti);

        binding.setImageUrl(feedCar.primaryImg);
        // Captures this bind's feedCar; rebinding the row installs a new listener with the current
        // link.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DirectManager.getInstance().openUri(feedCar.link);
                // The link opens even when no fragment was given; only the click track needs one.
                if (fragment != null) {
                    new FeedItemClickTrack(fragment)
                            .fromView(binding.interceptLayout)
                            .commit();
                }
            }
        });

        RecyclerView recyclerView = binding.carImages;

        //瀑布流切为两列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);

        recyclerView.setLayoutManager(gridLayoutManager);
        // A fresh adapter is made on every bind, built with the row's item.type.
        SingleImageAdapter adapter = new SingleImageAdapter(context, item.type);
        recyclerView.setAdapter(adapter);

        // An empty activityImgs just leaves the grid blank.
        adapter.setItems(feedCar.activityImgs);

        // 曝光
        IndexExposureInfoUtils.exposeBargin(binding.interceptLayout);

        // Applies the bindings immediately so the reused row is not stale for a frame.
        binding.executePendingBindings();
    }
}
