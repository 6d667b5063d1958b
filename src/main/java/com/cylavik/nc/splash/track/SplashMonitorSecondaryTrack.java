/*
 * Builds a monitor statistic for the splash page, keyed to the activity's hashCode and fully
 * qualified class name. That name comes from getName, unlike the simple name the ad tracks use.
 * Its only parameter is a timestamp.
 */
package com.cylavik.nc.splash.track;

import android.app.Activity;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SplashMonitorSecondaryTrack extends PageStatisticTrack {

    public SplashMonitorSecondaryTrack(Activity activity) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.SPLASH, activity.hashCode(), activity.getClass().getName());
        // The timestamp is the current time in milliseconds, written as decimal text and taken
        // when the object is constructed.
        putParams("timestamp", String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public String getEventId() {
        return "49810001";
    }

}
