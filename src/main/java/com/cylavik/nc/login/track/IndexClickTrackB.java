/*
 * Reports an INDEX-type click with a title parameter, under an event id that differs from
 * IndexClickTrack's.
 */
package com.cylavik.nc.login.track;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class IndexClickTrackB extends PageStatisticTrack {
    public IndexClickTrackB(String pageName, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, pageName);
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "901545643292";
    }
}
