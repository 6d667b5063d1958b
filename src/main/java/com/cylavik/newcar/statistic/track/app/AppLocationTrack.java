/*
 * Builds a click statistic event for all page types that carries a latitude and longitude as
 * string params under event id 95312649.
 */
package com.cylavik.newcar.statistic.track.app;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class AppLocationTrack extends BaseStatisticTrack {

    public AppLocationTrack(String latitude, String longitude) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.ALL, 0, null);
        putParams("latitude", latitude);
        putParams("longitude", longitude);
    }

    @Override
    public String getEventId() {
        return "95312649";
    }
}
