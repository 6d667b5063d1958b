/*
 * Show event for the full price dialog, sent by the list dialog when its sourceType is 5. It
 * reports under the finance plan detail page type, using the instalment plan detail fragment's
 * simple class name.
 */
package com.cylavik.nc.detail.subpage.fulldialog.track;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.detail.subpage.instalmentplandetail.view.InstalmentPlanDetailFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FullPriceDialogShowTrack extends BaseDetailStatisticTrack {
    public FullPriceDialogShowTrack() {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FINANCEPLAN_DETAIL, InstalmentPlanDetailFragment.class.getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901577071271";
    }
}
