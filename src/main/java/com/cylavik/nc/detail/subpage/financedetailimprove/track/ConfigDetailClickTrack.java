/*
 * Click event record for the finance detail page. It uses type CLICK, page FINANCE_DETAIL, and the
 * fragment class's hash and simple name as the page key, so every click from any fragment instance
 * shares that key. getEventId supplies a fixed event id.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.track;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.detail.subpage.financedetailimprove.view.FinanceDetailImproveFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 描述:配置详情点击打点
 */
public class ConfigDetailClickTrack extends BaseDetailStatisticTrack {
    public ConfigDetailClickTrack() {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.FINANCE_DETAIL,
                FinanceDetailImproveFragment.class.hashCode(),
                FinanceDetailImproveFragment.class.getSimpleName());
    }

    /**
     * 返回统计字段 mtiId
     */
    @Override
    public String getEventId() {
        return "901577071503";
    }
}
