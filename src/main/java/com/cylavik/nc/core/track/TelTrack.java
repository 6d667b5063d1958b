package com.cylavik.nc.core.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * A track on one of the app's page types (PageStatisticTrack's twin for a PageType); the
 * subclass gives the event id.
 */
public class TelTrack extends BaseStatisticTrack {

    public TelTrack(StatisticTrack.StatisticTrackType type, StatisticTrack.IPageType pageType, int hashCode, String pageName) {
        super(type, pageType, hashCode, pageName);
    }
}
