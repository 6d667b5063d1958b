/*
 * Abstract base for live-entrance events on the finance detail page: the constructor fixes the
 * page type, keys the event to the fragment instance hash code and class simple name, then copies
 * the live room fields from the label model into the event parameters.
 */
package com.cylavik.nc.detail.statistic.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 直播入口相关埋点
 */

public abstract class BaseLiveEntranceTrack extends BaseStatisticTrack {
    public BaseLiveEntranceTrack(StatisticTrack.StatisticTrackType type, Fragment fragment, HeaderPhotoModel.LiveLabelBean model) {
        super(type, PageType.FINANCE_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        addLiveParams(model);
    }

    /**
     * A null model adds nothing, so the event keeps only its page data; enter_time is stamped in
     * epoch milliseconds when the track object is built.
     */
    private void addLiveParams(HeaderPhotoModel.LiveLabelBean model) {
        if (model == null) {
            return;
        }
        put("room_id", model.liveRoomId);
        put("live_id", model.liveSceneId);
        put("start_time", model.liveStartTime);
        put("enter_time", String.valueOf(System.currentTimeMillis()));
    }
}
