/*
 * Builds a home-page live item click event keyed by the fragment's hash code and simple class
 * name. It carries live id, room id, start time and list position as string parameters.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 首页-直播item点击
 */
public class LiveItemClickTrack extends BaseStatisticTrack {

    /**
     * startTime comes before roomId in this constructor, the reverse of TofuLiveClickTrack, so
     * callers must pass the arguments in this order.
     */
    public LiveItemClickTrack(Fragment fragment, String liveId, String startTime, String roomId, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("live_id", liveId);
        putParams("room_id", roomId);
        putParams("start_time", startTime);
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "901545645318";
    }
}
