/*
 * Click analytics event for the index page's direct-connect entry. The constructor tags it as a
 * CLICK on PageType.INDEX and puts the seller id under saler_id. getEventId returns a fixed event
 * id.
 */
package com.cylavik.nc.core.widget.salesmanview.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 首页直连入口点击
 */
public class IndexDirectConnectClickTrack extends BaseStatisticTrack {

    public IndexDirectConnectClickTrack(String sellerId) {
        super(StatisticTrack.StatisticTrackType.CLICK, com.cylavik.nc.track.PageType.INDEX, "WLKHomePageFragment");
        putParam("saler_id", sellerId);
    }

    @Override
    public String getEventId() {
        return "901545646525";
    }
}
