/*
 * Describes a show event on the detail page with no fields of its own, passing the fragment's hash
 * code and simple class name to the base and returning a fixed track id.
 */
package com.cylavik.nc.detail.statistic.track.headertext;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HeaderTextColorDialogShowTrack extends BaseDetailStatisticTrack {
    public HeaderTextColorDialogShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "95813059";
    }
}
