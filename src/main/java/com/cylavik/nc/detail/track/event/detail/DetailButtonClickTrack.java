/*
 * A click tracking event on the detail page type with no extra params; the fragment hash code and
 * simple class name identify its source.
 */
package com.cylavik.nc.detail.track.event.detail;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailButtonClickTrack extends DetailTrackEvent {
    public DetailButtonClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545642254";
    }
}
