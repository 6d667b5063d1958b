/*
 * Records a CLICK statistic on the finance detail page for a fold action, with a type string taken
 * from the caller.
 */
package com.cylavik.nc.detail.statistic.track.finance;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceFoldClickTrack extends BaseDetailStatisticTrack {

    public FinanceFoldClickTrack(String type) {
        // No fragment is needed, because this super overload takes a hard-coded page name and no
        // hashCode.
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.FINANCE_DETAIL,
                "FinanceDetailImproveFragment");
        putParam("type", type);
    }

    @Override
    public String getEventId() {
        return "901545645510";
    }
}
