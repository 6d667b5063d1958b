/*
 * Describes a live room shown on the detail page, sending the room id and live id, and extending
 * PageStatisticTrack directly rather than DetailTrackEvent.
 */
package com.cylavik.nc.detail.track.page;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 场景：直播间展现
 */
public class RoomLiveShowTrack extends PageStatisticTrack {
    public RoomLiveShowTrack(Fragment fragment, String roomId, String liveId) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        //直播间ID
        putParams("room_id", roomId);
        //直播ID
        putParams("live_id", liveId);
    }

    @Override
    public String getEventId() {
        return "901545644026";
    }
}
