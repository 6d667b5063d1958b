/*
 * Startup statistics event that records the device IMEI under newguid and the caller's from code
 * as decimal text.
 */
package com.cylavik.nc.core.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

import tech.cylavik.component.network.PhoneInfoHelper;

public class AppStartupTrack extends BaseStatisticTrack {

    public AppStartupTrack(int from) {
        super(StatisticTrack.StatisticTrackType.STARTUP, null, null);
        putParams("newguid",PhoneInfoHelper.IMEI);
        // Concatenating with an empty string converts the int, so a from of 2 is stored as "2".
        putParams("from",""+from);
    }

    @Override
    public String getEventId() {
        return "92039148";
    }
}
