/*
 * Click event for the filter on the finance detail page. Like ConfigDetailClickTrack, it is keyed
 * by the fragment class hash and name rather than by a fragment instance.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.track;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.detail.subpage.financedetailimprove.view.FinanceDetailImproveFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 描述:筛选点击打点
 */
public class FilterClickTrack extends BaseDetailStatisticTrack {
    public FilterClickTrack() {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.FINANCE_DETAIL,
                FinanceDetailImproveFragment.class.hashCode(),
                FinanceDetailImproveFragment.class.getSimpleName());
    }

    /**
     * 返回统计字段 mtiId
     * @return 901577071269
     */
    @Override
    public String getEventId() {
        // Fixed id sent with each commit; it differs from the id of the filter show event.
        return "901577071269";
    }
}
