/*
 * Binds feed items of type 11, a single-image card. It sets the image on the data binding and
 * wires a click that opens the image's link and records a click track. In the staggered grid it
 * widens the card across both columns, then reports exposure.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.feed.view;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeFeedSingleImageBinding;
import com.cylavik.nc.home.wlk.statistic.FeedItemClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class FeedSingleImageItemViewType implements ItemViewType<FeedItemModel> {

    private Fragment fragment;

    @Override
    public int getViewType() {
        return R.layout.nc_home_feed_single_image;
    }

    @Override
    public boolean isForViewType(FeedItemModel model, int layoutPosition) {
        return model != null && 11 == FeedItemModel.getType(model.type);
    }


    public FeedSingleImageItemViewType(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, FeedItemModel feedItem, int position) {
        // Binding is skipped when the holder, the item or its image is null, so the card keeps
        // whatever it showed before.
        if (holder == null || feedItem == null || feedItem.image == null) {
            return;
        }
        NcHomeFeedSingleImageBinding binding = (NcHomeFeedSingleImageBinding) holder.getBinding();
        IndexStatisticUtils.statisticIndex(binding.frameLayout, feedItem.image.mti);
        binding.setFeedImage(feedItem.image);
        binding.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each bind sets a new listener that captures the current item, so a recycled card
                // opens its own link.
                DirectManager.getInstance().openUri(feedItem.image.link);
                if (fragment != null) {
                    new FeedItemClickTrack(fragment).withView(binding.frameLayout).commit();
                }
            }
        });
        // Only the staggered grid gives items StaggeredGridLayoutManager.LayoutParams. The check
        // keeps the cast in setFullSpan from failing in the linear list, where every row is
        // already full width.
        if (isStaggeredItem(holder)) {
            setFullSpan(holder);
        }
        IndexExposureInfoUtils.exposeBargin(binding.frameLayout);
        // Applies the bound values immediately, so the recycled view shows this image before the
        // next frame.
        binding.executePendingBindings();
    }

    private boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
        return holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    protected void setFullSpan(RecyclerView.ViewHolder holder) {
        // Changes the holder's existing params in place rather than setting new ones; full span
        // makes the card cover both columns.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setFullSpan(true);
    }
}
