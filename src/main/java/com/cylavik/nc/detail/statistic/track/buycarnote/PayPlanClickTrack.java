/*
 * Click event for a payment plan, identified by a pager id string instead of a fragment, with the
 * plan title stored under title.
 */
package com.cylavik.nc.detail.statistic.track.buycarnote;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 付款方案点击
 */
public class PayPlanClickTrack extends BaseDetailStatisticTrack {
    public PayPlanClickTrack(String pagerId, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, pagerId);
        put("title", title);
    }

    @Override
    public String getEventId() {
        return "05208388";
    }

}
