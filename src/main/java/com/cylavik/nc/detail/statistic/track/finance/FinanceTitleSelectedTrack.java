/*
 * Records a CLICK statistic on the finance detail page, tied to the fragment and carrying a title
 * and a type string.
 */
package com.cylavik.nc.detail.statistic.track.finance;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceTitleSelectedTrack extends BaseDetailStatisticTrack {

    public FinanceTitleSelectedTrack(Fragment fragment, String title, String type) {
        // The track type, page type and keys match FinanceStagesSelectedTrack; only the base class
        // and event id differ.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FINANCE_DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParam("title", title);
        putParam("type", type);
    }

    @Override
    public String getEventId() {
        return "901545643610";
    }
}
