/*
 * Click event on the COMPARE_DETAIL page type, a different constant from the CARCOMPAREDETAIL used
 * by most detail tracks here. It passes the fragment's hash code and records caseType under
 * "title".
 */
package com.cylavik.nc.carcompare.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CompareDetailIMClickTrack extends BaseStatisticTrack {

    public CompareDetailIMClickTrack(Fragment fragment,  String caseType) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.COMPARE_DETAIL,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParam("title", caseType);
    }

    @Override
    public String getEventId() {
        return "901577070646";
    }
}
