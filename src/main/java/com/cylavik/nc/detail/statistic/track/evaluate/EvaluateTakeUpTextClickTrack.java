/*
 * Builds a CLICK statistic for the detail page, tied to the calling fragment by its hashCode and
 * simple class name.
 */
package com.cylavik.nc.detail.statistic.track.evaluate;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class EvaluateTakeUpTextClickTrack extends BaseDetailStatisticTrack {

    public EvaluateTakeUpTextClickTrack(Fragment fragment) {
        // A null fragment fails here with NullPointerException, since both hashCode and getClass
        // are called on it.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95823083";
    }
}
