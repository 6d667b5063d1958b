/*
 * Click tracking event for the instalment plan detail page, tagged with the finance plan detail
 * page type and the fragment's simple class name, and identified by the fixed id string that
 * getTrackId returns.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.track;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.detail.subpage.instalmentplandetail.view.InstalmentPlanDetailFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ConfigDetailClickTrack extends BaseDetailStatisticTrack {

    public ConfigDetailClickTrack() {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FINANCEPLAN_DETAIL, InstalmentPlanDetailFragment.class.getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901577071270";
    }
}
