/*
 * Builds a plain detail-page click event with no params, tied to the fragment through its hashCode
 * and simple class name.
 */
package com.cylavik.nc.detail.statistic.event.detail;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class DetailClickEvent extends DetailTrackEvent {
    public DetailClickEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95992317";
    }
}
