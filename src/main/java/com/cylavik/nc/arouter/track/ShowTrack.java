/*
 * Show statistic event for a page, sending the page type and a type parameter under its own fixed
 * event id.
 */
package com.cylavik.nc.arouter.track;

import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.track.PageStatisticTrack;

public class ShowTrack extends PageStatisticTrack {
    public ShowTrack(StatisticTrack.FromInfo fromInfo, String mPageType, String type) {
        super(StatisticTrack.StatisticTrackType.SHOW, fromInfo, mPageType);
        putParams("type", type);
    }

    @Override
    public String getEventId() {
        return "901545645106";
    }
}
