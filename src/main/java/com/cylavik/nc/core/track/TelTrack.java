package com.cylavik.nc.core.track;

import com.cylavik.statistic.StatisticTrack;

/**
 * The older name of a page's phone-call track (BaseDynamicPhoneClickTrack): it takes the page's
 * type, and the subclass gives the event id.
 */
public class TelTrack extends BaseDynamicPhoneClickTrack {

    public TelTrack(StatisticTrack.StatisticTrackType type, StatisticTrack.IPageType pageType, int hashCode, String pageName) {
        super(type, pageType, hashCode, pageName);
    }
}
