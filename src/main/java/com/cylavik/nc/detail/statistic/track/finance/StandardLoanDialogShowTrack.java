/*
 * Records a SHOW statistic on the finance detail page, naming FullPricePlanFragment without
 * needing a fragment instance.
 */
package com.cylavik.nc.detail.statistic.track.finance;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.FullPricePlanFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class StandardLoanDialogShowTrack extends BaseDetailStatisticTrack {

    public StandardLoanDialogShowTrack() {
        // The name comes from a class literal, so it follows any rename of FullPricePlanFragment,
        // and no fragment hashCode is passed.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FINANCE_DETAIL, FullPricePlanFragment.class.getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545643940";
    }
}
