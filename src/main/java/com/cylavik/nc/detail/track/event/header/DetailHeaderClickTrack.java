/*
 * A click tracking event on the detail page type with no extra params; the source fragment is
 * identified by its hash code and simple class name.
 */
package com.cylavik.nc.detail.track.event.header;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailHeaderClickTrack extends DetailTrackEvent {

    public DetailHeaderClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "05345847";
    }
}
