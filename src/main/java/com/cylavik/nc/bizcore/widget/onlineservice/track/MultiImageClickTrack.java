/*
 * Click statistics track for a page type: the base track gets the CLICK type, the page type and
 * its getPageType value, and the event id is an empty string.
 */
package com.cylavik.nc.bizcore.widget.onlineservice.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class MultiImageClickTrack extends BaseStatisticTrack {
    public MultiImageClickTrack(StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, pageType.getPageType());
    }

    @Override
    public String getEventId() {
        return "";
    }
}
