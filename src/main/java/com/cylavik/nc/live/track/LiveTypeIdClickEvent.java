/*
 * Click event that, unlike TypeIdClickEvent, takes room id, live id and start time from the caller
 * instead of LiveHelper, and then adds type and type_id.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class LiveTypeIdClickEvent extends LiveBaseTrack {

    public LiveTypeIdClickEvent(Fragment fragment, String roomId, String liveId, String startTime, String type, String typeId) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, roomId, liveId, startTime);
        putParams("type", type);
        putParams("type_id", typeId);
    }

    @Override
    public String getEventId() {
        return "901545643676";
    }
}
