/*
 * CLICK statistic identified by a caller-given location page id rather than a fragment, carrying a
 * title param.
 */
package com.cylavik.nc.login.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class ProtocolLocalClickTrack extends BaseStatisticTrack {
    public ProtocolLocalClickTrack(StatisticTrack.IPageType pageType, String locationPageId, String title) {
        // Uses the base constructor that takes a location id string instead of a hashCode and
        // class name.
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, locationPageId);
        putParam("title", title);
    }

    @Override
    public String getTrackId() {
        return "901545643288";
    }
}
