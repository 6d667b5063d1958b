/*
 * Builds a detail-page show event for a live session, keyed to the fragment's hash code and class
 * name. It carries room and live ids and extends BaseStatisticTrack directly.
 */
package com.cylavik.nc.detail.statistic.track.header;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 直播曝光打点
 *
 */
public class CarHeaderLiveShowTrack extends BaseStatisticTrack {

    public CarHeaderLiveShowTrack(Fragment fragment, String roomId, String liveId) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("room_id", roomId);
        putParams("live_id", liveId);
    }

    @Override
    public String getTrackId() {
        return "901545644026";
    }
}
