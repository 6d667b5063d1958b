/*
 * Creates a click-type page statistic for the index page. It identifies the fragment by its hash
 * code and simple class name and reports a fixed event id.
 */
package com.cylavik.nc.home.wlk.action;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PageTrack extends PageStatisticTrack {

    /**
     * originFragment must not be null, since its hashCode and class are read here.
     */
    public PageTrack(Fragment originFragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX,
                originFragment.hashCode(), originFragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577070594";
    }

}
