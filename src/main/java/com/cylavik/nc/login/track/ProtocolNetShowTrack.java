/*
 * A show statistic event on the default page type for the given path, with no extra parameters and
 * a fixed event id.
 */
package com.cylavik.nc.login.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ProtocolNetShowTrack extends BaseStatisticTrack {

    public ProtocolNetShowTrack(String path) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DEFAULT, path);
    }

    @Override
    public String getEventId() {
        return "901545643289";
    }
}
