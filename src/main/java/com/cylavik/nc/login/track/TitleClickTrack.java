/*
 * Reports a click that carries a title parameter for a named page whose page type is passed in by
 * the caller.
 */
package com.cylavik.nc.login.track;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class TitleClickTrack extends PageStatisticTrack {
    public TitleClickTrack(StatisticTrack.IPageType listener, String pageName, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, listener, pageName);
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "901545643288";
    }
}
