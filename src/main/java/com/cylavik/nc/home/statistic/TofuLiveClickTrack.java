/*
 * Builds a home-page live click event with the same parameter keys as LiveItemClickTrack but its
 * own event id; here roomId comes before startTime.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 首页-直播-点击
 */
public class TofuLiveClickTrack extends BaseStatisticTrack {

    public TofuLiveClickTrack(Fragment fragment, String liveId, String roomId, String startTime, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("live_id", liveId);
        putParams("room_id", roomId);
        putParams("start_time", startTime);
        // position is stored as its decimal string, so 0 becomes "0".
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "901545645316";
    }
}
