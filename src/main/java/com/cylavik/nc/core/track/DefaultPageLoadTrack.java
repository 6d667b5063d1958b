/*
 * Counts loads of a default page as a PAGE_LOAD track keyed by the activity's identity hash and
 * its fully qualified class name.
 */
package com.cylavik.nc.core.track;

import android.app.Activity;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 统计默认页加载次数
 */

public class DefaultPageLoadTrack extends BaseStatisticTrack {

    public DefaultPageLoadTrack(PageType pageType, Activity activity) {
        super(StatisticTrack.StatisticTrackType.PAGE_LOAD, pageType, activity.hashCode(), activity.getClass().getName());
    }

    /**
     * Final, and returns the inherited eventId field instead of a constant.
     */
    @Override
    public final String getEventId() {
        return eventId;
    }
}
