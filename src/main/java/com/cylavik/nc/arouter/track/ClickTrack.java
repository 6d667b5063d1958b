/*
 * Click statistic event for a page, sending the page type plus the clicked item's type and title
 * as parameters under a fixed event id.
 */
package com.cylavik.nc.arouter.track;

import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.track.PageStatisticTrack;

public class ClickTrack extends PageStatisticTrack {
    public ClickTrack(StatisticTrack.FromInfo fromInfo, String mPageType, String type, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, fromInfo, mPageType);
        putParams("type", type);
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "901545645107";
    }
}
