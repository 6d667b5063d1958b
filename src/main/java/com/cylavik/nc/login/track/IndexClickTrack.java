/*
 * Reports a click with a title parameter on a page of the fixed INDEX type, naming the page only
 * by pageName.
 */
package com.cylavik.nc.login.track;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class IndexClickTrack extends PageStatisticTrack {
    public IndexClickTrack(String pageName, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, pageName);
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "901545643290";
    }
}
