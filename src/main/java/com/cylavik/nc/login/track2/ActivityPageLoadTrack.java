/*
 * Page-load statistics event for an Activity: it passes the activity's hash code and simple class
 * name to the base track, under the caller's page type.
 */
package com.cylavik.nc.login.track2;

import android.app.Activity;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 用于 Activity 的 pageLoad 事件统计
 */
public class ActivityPageLoadTrack extends PageStatisticTrack {

    public ActivityPageLoadTrack(StatisticTrack.IPageType type, Activity activity) {
        super(StatisticTrack.StatisticTrackType.PAGE_LOAD, type,  activity.hashCode(), activity.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "";
    }
}
