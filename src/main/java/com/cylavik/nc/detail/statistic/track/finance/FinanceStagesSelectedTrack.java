/*
 * Records a CLICK statistic on the finance detail page, with a title and type string taken from
 * the caller.
 */
package com.cylavik.nc.detail.statistic.track.finance;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceStagesSelectedTrack extends BaseStatisticTrack {

    public FinanceStagesSelectedTrack(Fragment fragment, String title, String type) {
        // Extends BaseStatisticTrack, whereas FinanceTitleSelectedTrack sends the same keys and
        // track type through BaseDetailStatisticTrack.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FINANCE_DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParam("title", title);
        putParam("type", type);
    }

    @Override
    public String getEventId() {
        return "901545643611";
    }
}
