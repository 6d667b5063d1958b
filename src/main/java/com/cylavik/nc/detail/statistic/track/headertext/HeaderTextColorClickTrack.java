/*
 * Describes a click event on the detail page that adds no fields of its own, carrying only the
 * fragment's hash code, simple class name and a fixed track id.
 */
package com.cylavik.nc.detail.statistic.track.headertext;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HeaderTextColorClickTrack extends BaseDetailStatisticTrack {
    public HeaderTextColorClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "95785052";
    }
}
