/*
 * Defines the click statistic for the marquee on the group-buy coupon page. It is tagged with the
 * detail page type and GroupBuyCouponFragment's class name, and getEventId returns its fixed id.
 */
package com.cylavik.nc.detail.subpage.groupbuy.track;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.detail.subpage.groupbuy.view.GroupBuyCouponFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 点击跑马灯打点
 */
public class MarqueeClickTrack extends BaseDetailStatisticTrack {
    public MarqueeClickTrack() {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, GroupBuyCouponFragment.class.getName());
    }

    @Override
    public String getEventId() {
        return "901577070628";
    }
}
