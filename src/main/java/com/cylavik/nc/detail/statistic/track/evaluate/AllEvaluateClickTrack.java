/*
 * Records a click on the detail page's evaluation area as a CLICK statistic, tagged with the
 * fragment that raised it and one fixed event id.
 */
package com.cylavik.nc.detail.statistic.track.evaluate;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class AllEvaluateClickTrack extends BaseDetailStatisticTrack {

    public AllEvaluateClickTrack(Fragment fragment) {
        // The fragment is dereferenced twice, so passing null throws NullPointerException before
        // any tracking state exists.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95711223";
    }
}
