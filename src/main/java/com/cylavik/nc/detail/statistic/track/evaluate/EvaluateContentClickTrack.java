/*
 * Builds a CLICK statistic for the detail page, tied to the calling fragment by its hashCode and
 * simple class name.
 */
package com.cylavik.nc.detail.statistic.track.evaluate;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class EvaluateContentClickTrack extends BaseDetailStatisticTrack {

    public EvaluateContentClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        // The constant id is the only thing that sets this track apart from its sibling evaluate
        // click tracks.
        return "95397207";
    }
}
