/*
 * Records a CLICK event for the given page under a fixed event id, passing an empty string to the
 * base and adding no params.
 */
package com.cylavik.nc.login.track.directlogin;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class DirectLoginGetPhoneStartTrack extends BaseStatisticTrack {
    public DirectLoginGetPhoneStartTrack(StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, "");
    }
    @Override
    public String getEventId() {
        return "901577073938";
    }
}
