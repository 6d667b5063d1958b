/*
 * Renders the regular feed car card as one view type of a multi-type recycler adapter.
 * isForViewType claims items whose car type code is 0, and convert binds the car, reports exposure
 * and detail tracking, and sets a click that tracks and then opens the car's link. Its binding
 * step matches RecommendFeedAdapter's, but it takes the background from a Context passed in at
 * construction.
 */
package com.cylavik.nc.detail.modulesrevision.recommendv3.adapter;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.databinding.NcHomeItemFeedCarBinding;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesrevision.recommendv3.view.RecommendFeedFragment;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.recommendv3.RecommendClickTrackV3;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class RecommendFeedCarItem implements ItemViewType<FeedItemModel> {

    private Context context;

    public RecommendFeedCarItem(Context context) {
        this.context = context;
    }

    @Override
    public int getViewType() {
        // The layout resource id doubles as the view type, so it must differ from every other item
        // type registered with the same adapter.
        return R.layout.nc_home_item_feed_car;
    }

    @Override
    public boolean isForViewType(FeedItemModel item, int position) {
        // Type code 0 here and 6 in RecommendFeedCarWaterfallItem cannot both hold, so an item
        // goes to at most one of the two.
        return item != null && FeedItemModel.getOnlyCarType(item.type) == 0;
    }

    @Override
    public void convert(final ViewHolder holder, final FeedItemModel item, int position) {
        if (holder == null || holder.getRootView() == null || item == null || item.car == null) {
            return;
        }

        holder.setTag(item);
        final NcHomeItemFeedCarBinding binding = (NcHomeItemFeedCarBinding) holder.getBinding();

        // 统计上报
        DetailListExposureInfoUtils.exposeWithModel(holder.itemView, "901545647241", PageKey.DETAIL.getPageKeyCode(), item.car.mti);
        DetailStatisticUtils.trackDetail(binding.cardLayout, item.car.mti);

        binding.setFeedCar(item.car);
        binding.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.nc_detail_bg_feed_shadow));
        binding.carImage.setAspectRatio(1.26f);
        binding.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking is committed before the link is opened, using the mti built from the
                // tapped card view.
                new RecommendClickTrackV3(RecommendFeedFragment.class.getSimpleName(), Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v)).commit();
                DirectManager.getInstance().openUri(item.car.link);
            }
        });
        binding.executePendingBindings();
    }
}
