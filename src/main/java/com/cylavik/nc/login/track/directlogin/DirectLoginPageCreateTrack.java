/*
 * Records a MONITOR event for an activity, passing its hashCode and simple class name to the base
 * so that separate instances of the same screen can be told apart.
 */
package com.cylavik.nc.login.track.directlogin;

import android.app.Activity;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 直注页面创建监控
 */
public class DirectLoginPageCreateTrack extends BaseStatisticTrack {
    public DirectLoginPageCreateTrack(StatisticTrack.IPageType pageType, Activity activity) {
        super(StatisticTrack.StatisticTrackType.MONITOR, pageType, activity.hashCode(), activity.getClass().getSimpleName());
    }
    @Override
    public String getEventId() {
        return "901577074458";
    }
}
