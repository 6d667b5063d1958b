/*
 * Click event on the PageStatisticTrack base that carries only the fragment's instance hash code
 * and simple class name, with no params.
 */
package com.cylavik.nc.detail.track.live.main;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PageOnlyClickTrack extends PageStatisticTrack {

    public PageOnlyClickTrack(Fragment page) {
        // page must not be null, because its identity is read in the super call.
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                page.hashCode(),
                page.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545643946";
    }
}
