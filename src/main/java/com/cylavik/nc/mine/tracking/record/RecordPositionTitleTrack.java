/*
 * Click event on the RECORD page reporting a list position and title.
 */
package com.cylavik.nc.mine.tracking.record;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class RecordPositionTitleTrack extends PageStatisticTrack {

    public RecordPositionTitleTrack(Fragment fragment, int position, String title) {
        // The RECORD page type sets this apart from the MY page tracks.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.RECORD, fragment.hashCode(), fragment.getClass().getSimpleName());

        putParams("position", String.valueOf(position));
        // No mti is attached to this event.
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "95884176";
    }
}
