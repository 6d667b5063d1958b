/*
 * Describes a click event on the detail page that carries no fields beyond the fragment's hash
 * code and simple class name.
 */
package com.cylavik.nc.detail.statistic.track.headertext;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HeaderTextCompareClickTrack extends BaseDetailStatisticTrack {
    public HeaderTextCompareClickTrack(Fragment fragment) {
        // Calling this with a null fragment throws before the event exists.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901545642254";
    }
}
