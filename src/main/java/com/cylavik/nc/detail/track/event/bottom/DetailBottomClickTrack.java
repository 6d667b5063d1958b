/*
 * A click tracking event on the detail page type with a fixed event id; the source fragment's hash
 * code and simple class name are passed to the DetailTrackEvent constructor.
 */
package com.cylavik.nc.detail.track.event.bottom;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailBottomClickTrack extends DetailTrackEvent {

    public DetailBottomClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());

    }

    @Override
    public String getEventId() {
        return "95057996";
    }
}
