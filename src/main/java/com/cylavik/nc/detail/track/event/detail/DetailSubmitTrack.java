/*
 * A SUBMIT tracking event on the detail page type, identified by the fragment's hash code and
 * simple class name, with no extra params.
 */
package com.cylavik.nc.detail.track.event.detail;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailSubmitTrack extends DetailTrackEvent {

    public DetailSubmitTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545642612";
    }
}
