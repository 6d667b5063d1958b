/*
 * Records a show event for the home index entrance. Unlike the fragment-based tracks, it
 * identifies the page by a city string passed straight to the superclass.
 */
package com.cylavik.nc.home.tracking3;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class EntranceShowTrack extends PageStatisticTrack {
    public EntranceShowTrack(String city) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, city);
    }

    @Override
    public String getEventId() {
        return "901545643008";
    }
}
