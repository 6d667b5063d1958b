/*
 * Builds a My-page click event for a position on the in-sale order status screen; unlike the
 * fragment-based tracks it passes a fixed page name string and no fragment hash code.
 */
package com.cylavik.nc.mine.track.insale;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class OrderStatusInSaleClickTrack extends BaseStatisticTrack {

    public OrderStatusInSaleClickTrack(int position, String mti) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, "OrderStatusInSaleFragment");
        putParam("position", String.valueOf(position));
        putMti(mti);
    }

    @Override
    public String getTrackId() {
        return "95279673";
    }
}
