/*
 * Binds feed entries whose mapped type is 1 to a red-packet image card. Each bind sets the payload
 * on the generated binding, tags the image view for statistics with the trackEnabled flag, and
 * makes a click open the payload's link. The click is tracked through FeedItemClickTrack only when
 * a fragment was given. Unlike the live card, navigation happens either way.
 */
package com.cylavik.nc.home.wlk.modules.feed.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeItemFeedRedpacketBinding;
import com.cylavik.nc.home.wlk.statistic.FeedItemClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.mti.app.Mti;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class FeedRedPacketItemViewType implements ItemViewType<FeedItemModel> {

    /**
     * May be null; clicks then still open the link but are not tracked.
     */
    private Fragment fragment;
    /**
     * False until setTrackEnabled is called; FeedView sets it from the page's loadFromCache flag.
     */
    private boolean trackEnabled;

    public FeedRedPacketItemViewType(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setTrackEnabled(boolean trackEnabled) {
        this.trackEnabled = trackEnabled;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_home_item_feed_redpacket;
    }

    @Override
    public boolean isForViewType(FeedItemModel feedModel, int position) {
        if (feedModel == null) {
            return false;
        }
        // Matches key 1, under which FeedView registers this type.
        return 1 == FeedItemModel.getType(feedModel.type);
    }

    @Override
    public void convert(ViewHolder holder, FeedItemModel data, int position) {
        // With no red-packet payload nothing is bound, and the holder keeps what its previous bind
        // set.
        if (holder == null || holder.getRootView() == null || data == null || data.redPacket == null) {
            return;
        }
        holder.setTag(data);
        // 带埋点控件打点
        IndexStatisticUtils.statisticIndexWithFlag(((NcHomeItemFeedRedpacketBinding) holder.getBinding()).imageView, data.redPacket.mti, trackEnabled);
        ((NcHomeItemFeedRedpacketBinding) holder.getBinding()).setFeedRedPacket(data.redPacket);
        ((NcHomeItemFeedRedpacketBinding) holder.getBinding()).imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is opened before tracking, so a failure while building the track record
                // comes after navigation has already started.
                DirectManager.getInstance().openUri(data.redPacket.link);
                if (fragment != null) {
                    new FeedItemClickTrack(fragment,
                            Mti.getInstance().buildMtiFromView(((NcHomeItemFeedRedpacketBinding) holder.getBinding()).imageView),
                            Mti.getInstance().getExtras(((NcHomeItemFeedRedpacketBinding) holder.getBinding()).imageView)).commit();
                }
            }
        });

        // 曝光打点
        IndexExposureInfoUtils.exposeBargin(((NcHomeItemFeedRedpacketBinding) holder.getBinding()).imageView);
        ((NcHomeItemFeedRedpacketBinding) holder.getBinding()).executePendingBindings();
    }

}
