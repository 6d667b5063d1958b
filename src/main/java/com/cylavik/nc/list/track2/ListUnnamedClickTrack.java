package com.cylavik.nc.list.track2;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * A list page click whose event id the caller sets (setEventId): the filter pops send their
 * choices with it.
 */
public class ListUnnamedClickTrack extends PageStatisticTrack {

    public ListUnnamedClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return eventId;
    }
}
