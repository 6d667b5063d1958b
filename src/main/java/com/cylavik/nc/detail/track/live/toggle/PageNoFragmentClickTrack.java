/*
 * Click event that identifies the page only by the fragment's simple class name and passes no
 * instance hash code to the PageStatisticTrack base.
 */
package com.cylavik.nc.detail.track.live.toggle;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PageNoFragmentClickTrack extends PageStatisticTrack {

    public PageNoFragmentClickTrack(Fragment object) {
        // object must not be null, because getClass() is called on it.
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                object.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545646511";
    }
}
