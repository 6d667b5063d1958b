/*
 * A SHOW event on the detail page type that carries only the fragment's hash code, simple class
 * name and a fixed event id.
 */
package com.cylavik.nc.detail.track.event.detail;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailPageShowTrack extends DetailTrackEvent {

    public DetailPageShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95813059";
    }
}
