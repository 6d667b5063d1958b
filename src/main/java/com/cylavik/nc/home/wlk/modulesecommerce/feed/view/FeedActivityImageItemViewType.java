/*
 * Binds feed rows whose item.type FeedItemModel.getType maps to 9: an activity entry with a
 * primary image plus a two-column grid of further images. convert sets the statistic tag, the
 * image and a click handler on the binding. It then gives the nested RecyclerView a new
 * GridLayoutManager and a new SingleImageAdapter on every bind, records exposure and flushes the
 * binding. Rows without activityImg are left as they were.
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
import com.cylavik.nc.home.databinding.NcHomeFeedImageWaterfallBinding;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.adapter.SingleImageAdapter;
import com.cylavik.nc.home.wlk.statistic.FeedItemClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 瀑布流 活动Model (多图)
 */
public class FeedActivityImageItemViewType implements ItemViewType<FeedItemModel> {

    private Fragment fragment;
    /**
     * Taken from the fragment once, in the constructor, and used for the grid manager and adapter;
     * if the fragment was not attached then, this is null.
     */
    private Context context;

    public FeedActivityImageItemViewType(Fragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    @Override
    public int getViewType() {
        return R.layout.nc_home_feed_image_waterfall;
    }

    @Override
    public boolean isForViewType(FeedItemModel item, int position) {
        return item != null && 9 == FeedItemModel.getType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, final FeedItemModel item, int position) {
        if (holder == null || holder.getRootView() == null) {
            return;
        }
        // Without activityImg there is nothing to show, so the row keeps its previous content.
        if (item == null || item.activityImg == null) {
            return;
        }
        holder.setTag(item);
        // The cast holds because getViewType names this binding's layout.
        NcHomeFeedImageWaterfallBinding binding = (NcHomeFeedImageWaterfallBinding) holder.getBinding();
        final FeedItemModel.FeedActivityImage feedCar = item.activityImg;

        //设置详情精准打点
        IndexStatisticUtils.statisticIndex(binding.interceptLayout, feedCar.mti);

        binding.setImageUrl(feedCar.primaryImg);
        // The listener captures the feedCar of this bind; a rebind replaces the listener, so a
        // recycled row opens its current link.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DirectManager.getInstance().openUri(feedCar.link);
                if (fragment != null) {
                    new FeedItemClickTrack(fragment)
                            .fromView(binding.interceptLayout)
                            .commit();
                }
            }
        });

        RecyclerView recyclerView = binding.recyclerView;

        //瀑布流切为两列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);

        recyclerView.setLayoutManager(gridLayoutManager);
        // A new adapter is made on every bind and gets item.type, so the images follow the current
        // row's type.
        SingleImageAdapter adapter = new SingleImageAdapter(context, item.type);
        recyclerView.setAdapter(adapter);

        // The images are handed over after the adapter is attached; an empty activityImgs leaves
        // the grid empty.
        adapter.setItems(feedCar.activityImgs);

        // 曝光
        IndexExposureInfoUtils.exposeBargin(binding.interceptLayout);

        // Flushes the bindings now so the recycled row shows the new image at once.
        binding.executePendingBindings();
    }
}
