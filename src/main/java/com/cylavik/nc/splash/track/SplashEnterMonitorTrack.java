/*
 * Monitor statistic for the splash page that records the moment it is built.
 */
package com.cylavik.nc.splash.track;

import android.app.Activity;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 启动页进入监控，记录进入时间戳
 */
public class SplashEnterMonitorTrack extends BaseStatisticTrack {

    public SplashEnterMonitorTrack(Activity activity) {
        // Unlike the fragment tracks, its source is the activity's fully qualified class name. The
        // timestamp is taken in milliseconds at construction, not at commit.
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.SPLASH, activity.hashCode(), activity.getClass().getName());
        putParams("timestamp", String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public String getEventId() {
        return "49810001";
    }
}
