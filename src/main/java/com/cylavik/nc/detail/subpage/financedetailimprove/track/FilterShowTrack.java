/*
 * Show event for the filter on the finance detail page. It is keyed by the hash and class name of
 * the fragment instance passed in, so two instances of the same fragment report different keys.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 描述:筛选曝光打点
 */
public class FilterShowTrack extends BaseDetailStatisticTrack {
    public FilterShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW,
                PageType.FINANCE_DETAIL,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }

    /**
     * 返回统计字段 mtiId
     * @return 901577071268
     */
    @Override
    public String getEventId() {
        return "901577071268";
    }
}
