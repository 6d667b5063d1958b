/*
 * Show event on the PageStatisticTrack base for a fragment, carrying only its instance hash code
 * and simple class name.
 */
package com.cylavik.nc.detail.track.live.main;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PageShowTrack extends PageStatisticTrack {

    public PageShowTrack(Fragment page) {
        // Uses the SHOW type, while the neighbouring page events use CLICK.
        super(StatisticTrack.StatisticTrackType.SHOW,
                PageType.DETAIL,
                page.hashCode(),
                page.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545643945";
    }
}
