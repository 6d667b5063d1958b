/*
 * Records an app activation event or a typed startup event asynchronously, then asks
 * StatisticManager to upload, but only when NetworkUtils reports a network.
 */
package com.cylavik.nc.core.util;

import com.cylavik.nc.core.track.AppActivateTrack;
import com.cylavik.nc.core.track.AppStartupTrack;
import com.cylavik.statistic.StatisticManager;

/**
 * 统计帮助类
 */

public class StatisticsHelper {
    public static void commitEvent() {
        new AppActivateTrack().asyncCommit();
        flushStatistics();
    }

    public static void commitTypedEvent(int type) {
        new AppStartupTrack(type).asyncCommit();
        flushStatistics();
    }

    public static void flushStatistics() {
        // With no network, this call uploads nothing.
        if (NetworkUtils.isNetworkAvailable()) {
            StatisticManager.getInstance().upload();
        }
    }
}
