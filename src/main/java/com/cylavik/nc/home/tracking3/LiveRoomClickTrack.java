/*
 * Records a click on a live room with the same four keys as LiveEntryClickTrack, under its own
 * event id.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class LiveRoomClickTrack extends PageStatisticTrack {

    /**
     * The parameter order is live_id, start_time, room_id, unlike LiveEntryClickTrack, so callers
     * must not swap the two middle strings. Each value still lands under its own key.
     */
    public LiveRoomClickTrack(Fragment fragment, String live_id, String start_time, String room_id, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("live_id", live_id);
        putParams("room_id", room_id);
        putParams("start_time", start_time);
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "901545645318";
    }
}
