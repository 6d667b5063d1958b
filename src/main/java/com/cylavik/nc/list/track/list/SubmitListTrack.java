/*
 * SUBMIT statistic event for the LIST page, built from a page hash and page name supplied by the
 * caller, and reporting a fixed event id.
 */
package com.cylavik.nc.list.track.list;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SubmitListTrack extends PageStatisticTrack {

    public SubmitListTrack(int pageHash, String pageName) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.LIST, pageHash, pageName);
    }

    @Override
    public String getEventId() {
        return "95360413";
    }
}
