/*
 * A SHOW tracking event on the detail page type with no extra params, separate from the page show
 * event only by its own fixed event id.
 */
package com.cylavik.nc.detail.track.event.detail;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailSecondaryShowTrack extends DetailTrackEvent {
    public DetailSecondaryShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545642253";
    }
}
