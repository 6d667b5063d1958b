/*
 * Click event on the MY page reporting a list position and type, plus mti for the request.
 */
package com.cylavik.nc.mine.tracking;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PositionTypeClickTrack extends PageStatisticTrack {


    public PositionTypeClickTrack(Fragment fragment, int position, String type, String requestId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());

        // Stored as text, so position 3 is sent as "3".
        putParams("position", String.valueOf(position));
        putParams("type", type);
        // Adds the mti for this request id through the base class.
        putMti(requestId);
    }

    @Override
    public String getEventId() {
        return "95881652";
    }
}
