/*
 * CLICK statistic fixed to PageType.DEFAULT, with responseChannelId as its location id and a title
 * param.
 */
package com.cylavik.nc.login.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ProtocolNetClickTrack extends BaseStatisticTrack {
    public ProtocolNetClickTrack(String responseChannelId, String title) {
        // The page type is fixed here, unlike ProtocolLocalClickTrack, where the caller chooses
        // it.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DEFAULT, responseChannelId);
        putParam("title", title);
    }

    @Override
    public String getTrackId() {
        return "901545643290";
    }
}
