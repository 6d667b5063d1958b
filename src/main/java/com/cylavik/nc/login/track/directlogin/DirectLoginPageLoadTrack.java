/*
 * Records a PAGE_LOAD event for an activity, keyed by its hashCode and simple class name.
 * getEventId returns an empty string, so this event carries no id of its own.
 */
package com.cylavik.nc.login.track.directlogin;

import android.app.Activity;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 直注详情页埋点
 */
public class DirectLoginPageLoadTrack extends BaseStatisticTrack {
    public DirectLoginPageLoadTrack(StatisticTrack.IPageType pageType, Activity activity) {
        super(StatisticTrack.StatisticTrackType.PAGE_LOAD, pageType, activity.hashCode(), activity.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "";
    }
}
