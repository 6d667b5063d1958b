/*
 * Click event for a car-list item. It takes the room ids and start time from its caller rather
 * than from LiveUtils, and adds type and type_id parameters.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class CarListItemClickTrack extends LiveTrack {
    public CarListItemClickTrack(Fragment fragment, String roomId, String liveId, String startTime, String type, String typeId) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, roomId, liveId, startTime);
        put("type", type);
        put("type_id", typeId);
    }

    @Override
    public String getTrackId() {
        return "901545643676";
    }
}
