/*
 * Binds feed car cards for the recommend feed through a single-type recycler adapter. convert
 * fills one card from a FeedItemModel's car, reports its exposure and detail tracking, and wires a
 * click that records a click track and then opens the car's link. Items without a car, and holders
 * without a root view, are left unbound.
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

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class RecommendFeedAdapter extends SingleTypeAdapter<FeedItemModel> {

    private Context context2;

    protected RecommendFeedAdapter() {
        super(null, 0);
    }

    @Override
    protected void convert(final ViewHolder holder, final FeedItemModel item, int position) {
        if (holder == null || holder.getRootView() == null || item == null || item.car == null) {
            return;
        }

        holder.setTag(item);
        final NcHomeItemFeedCarBinding binding = (NcHomeItemFeedCarBinding) holder.getBinding();

        // 统计上报
        DetailListExposureInfoUtils.exposeWithModel(holder.itemView, "901545647241", PageKey.DETAIL.getPageKeyCode(), item.car.mti);
        DetailStatisticUtils.trackDetail(binding.cardLayout, item.car.mti);

        binding.setFeedCar(item.car);
        // The background drawable is taken from the card's own context, so this binding step needs
        // no Context of its own.
        binding.cardLayout.setBackground(binding.cardLayout.getContext().getResources().getDrawable(R.drawable.nc_detail_bg_feed_shadow));
        binding.carImage.setAspectRatio(1.26f);
        // A new listener is set on each bind, replacing the one from the item this recycled row
        // showed before; it reads item.car.link when tapped.
        binding.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RecommendClickTrackV3(RecommendFeedFragment.class.getSimpleName(), Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v)).commit();
                DirectManager.getInstance().openUri(item.car.link);
            }
        });
        // Applies the binding changes now rather than on the next frame, so the recycled row does
        // not briefly show the previous car.
        binding.executePendingBindings();
    }
}
