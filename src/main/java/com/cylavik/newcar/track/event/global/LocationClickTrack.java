/*
 * Click statistics event for all page types, id "95312649", that records latitude and longitude as
 * string parameters, with page id 0 and a null page name.
 */
package com.cylavik.newcar.track.event.global;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class LocationClickTrack extends PageStatisticTrack {

    public LocationClickTrack(String latitude, String longitude) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.ALL, 0, null);
        putParams("latitude", latitude);
        putParams("longitude", longitude);
    }

    @Override
    public String getEventId() {
        return "95312649";
    }
}
