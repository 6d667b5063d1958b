/*
 * Click analytics event for the list page's direct-connect entry. It is tagged as a CLICK on
 * PageType.LIST, carries the seller id under saler_id and has a fixed event id.
 */
package com.cylavik.nc.core.widget.salesmanview.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 列表直连入口点击
 */
public class ListDirectConnectClickTrack extends BaseStatisticTrack {

    public ListDirectConnectClickTrack(String sellerId) {
        super(StatisticTrack.StatisticTrackType.CLICK, com.cylavik.nc.track.PageType.LIST, "ListFragment");
        putParam("saler_id", sellerId);
    }

    @Override
    public String getEventId() {
        return "901545646526";
    }
}
