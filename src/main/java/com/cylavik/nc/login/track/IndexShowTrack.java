/*
 * Reports a show event for a page of the fixed INDEX type, named by pageName.
 */
package com.cylavik.nc.login.track;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class IndexShowTrack extends PageStatisticTrack {
    public IndexShowTrack(String pageName) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, pageName);
    }

    @Override
    public String getEventId() {
        return "901545643289";
    }
}
