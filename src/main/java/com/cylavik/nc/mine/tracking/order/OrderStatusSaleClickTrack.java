/*
 * Click event on the MY page for an order status position, with the request's mti.
 */
package com.cylavik.nc.mine.tracking.order;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class OrderStatusSaleClickTrack extends PageStatisticTrack {


    public OrderStatusSaleClickTrack(int position, String  requestId) {
        // No fragment is passed, so the source name is a fixed string and no instance hash is
        // sent.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, "OrderStatusInSaleFragment");

        // Stored as text, so position 0 is sent as "0".
        putParams("position", String.valueOf(position));
        putMti(requestId);
    }

    @Override
    public String getEventId() {
        return "95279673";
    }
}
