/*
 * Base for live-room statistic events, tagged PageType.LIVE with the fragment's hash code and
 * simple class name, so the fragment must not be null. setRoomInfo puts room_id, live_id and
 * start_time.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 直播间埋点基类
 */
public abstract class LiveTrack extends BaseStatisticTrack {
    public LiveTrack(StatisticTrack.StatisticTrackType trackType, Fragment fragment, String groupId, String seceneId, String startLiveTime) {
        super(trackType, PageType.LIVE, fragment.hashCode(), fragment.getClass().getSimpleName());
        setRoomInfo(groupId, seceneId, startLiveTime);
    }

    /**
     * Leaves out the room parameters, for subclasses that put them themselves or not at all.
     */
    public LiveTrack(StatisticTrack.StatisticTrackType trackType, Fragment fragment) {
        super(trackType, PageType.LIVE, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public void setRoomInfo(String groupId, String seceneId, String startLiveTime) {
        put("room_id", groupId);
        put("live_id", seceneId);
        put("start_time", startLiveTime);
    }
}
