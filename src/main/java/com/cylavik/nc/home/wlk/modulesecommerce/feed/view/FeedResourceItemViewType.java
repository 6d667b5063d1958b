/*
 * Binds feed items of type 10, a resource card with an inner grid of cars. convert fills the
 * card's data binding and wires a click that opens the card's link and records a click track. It
 * then builds a grid with one column per car, up to four, backed by a CarResourceAdapter holding
 * the car list, and finally reports exposure.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.feed.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeFeedResourceBinding;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.adapter.CarResourceAdapter;
import com.cylavik.nc.home.wlk.statistic.FeedItemClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class FeedResourceItemViewType implements ItemViewType<FeedItemModel> {

    private Context context;
    private Fragment fragment;

    @Override
    public int getViewType() {
        return R.layout.nc_home_feed_resource;
    }

    @Override
    public boolean isForViewType(FeedItemModel model, int layoutPosition) {
        return model != null && 10 == FeedItemModel.getType(model.type);
    }

    public FeedResourceItemViewType(Fragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    @Override
    public void convert(ViewHolder holder, FeedItemModel feedItem, int position) {
        // Binding is skipped when the holder, its root view, the item or its resource is missing.
        // carList is read without a check, so it must be non-null.
        if (holder == null || holder.getRootView() == null || feedItem == null || feedItem.resource == null) {
            return;
        }
        FeedItemModel.FeedResource feedResource = feedItem.resource;
        NcHomeFeedResourceBinding binding = (NcHomeFeedResourceBinding) holder.getBinding();
        binding.setFeedResource(feedResource);
        IndexStatisticUtils.statisticIndex(binding.containerLayout, feedResource.mti);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this bind's resource, and each bind sets a new listener,
                // so a recycled card opens its current link.
                DirectManager.getInstance().openUri(feedResource.link);
                if (fragment != null) {
                    new FeedItemClickTrack(fragment).withView(binding.containerLayout).commit();
                }
            }
        });

        // A new layout manager and adapter are built on every bind, so a recycled card never keeps
        // the previous card's cars or column count.
        GridLayoutManager manager = new GridLayoutManager(context, clampSpanCount(feedResource.carList.size()));
        binding.recyclerView.setLayoutManager(manager);
        CarResourceAdapter adapter = new CarResourceAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(feedResource.carList);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        IndexExposureInfoUtils.exposeBargin(binding.containerLayout);
        // Applies the bound values immediately, so the recycled view shows this item before the
        // next frame.
        binding.executePendingBindings();
    }

    /**
     * 最多展示4个车源
     */
    private int clampSpanCount(int size) {
        // Examples: 6 cars give 4 columns, 3 cars give 3, and 0 cars give 1.
        if (size > 4) {
            return 4;
        }
        // GridLayoutManager 要求列数至少为1
        if (size < 1) {
            return 1;
        }
        return size;
    }
}
