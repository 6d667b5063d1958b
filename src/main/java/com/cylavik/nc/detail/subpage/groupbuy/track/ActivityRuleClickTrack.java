/*
 * Defines the click statistic for the activity rule button on the group-buy coupon page. It is
 * tagged with the detail page type and GroupBuyCouponFragment's class name, and getEventId returns
 * its fixed event id.
 */
package com.cylavik.nc.detail.subpage.groupbuy.track;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.detail.subpage.groupbuy.view.GroupBuyCouponFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 点击活动规则按钮打点
 * 点击活动规则
 */
public class ActivityRuleClickTrack extends BaseDetailStatisticTrack {
    public ActivityRuleClickTrack() {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, GroupBuyCouponFragment.class.getName());
    }

    @Override
    public String getEventId() {
        return "901577070630";
    }
}
