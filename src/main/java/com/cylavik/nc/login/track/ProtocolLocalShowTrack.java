/*
 * SHOW statistic identified by a caller-given location page id rather than a fragment, with no
 * params.
 */
package com.cylavik.nc.login.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class ProtocolLocalShowTrack extends BaseStatisticTrack {
    public ProtocolLocalShowTrack(StatisticTrack.IPageType pageType, String locationPageId) {
        super(StatisticTrack.StatisticTrackType.SHOW, pageType, locationPageId);
    }

    @Override
    public String getTrackId() {
        return "901545643287";
    }
}
