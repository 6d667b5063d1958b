/*
 * Builds a splash-page monitor statistic with the same fields as SplashMonitorSecondaryTrack: the
 * activity's hashCode and full class name, plus a millisecond timestamp taken at construction.
 * Only the fixed event id differs.
 */
package com.cylavik.nc.splash.track;

import android.app.Activity;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SplashMonitorTrack extends PageStatisticTrack {

    public SplashMonitorTrack(Activity activity) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.SPLASH, activity.hashCode(), activity.getClass().getName());
        putParams("timestamp", String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public String getEventId() {
        return "49810002";
    }

}
