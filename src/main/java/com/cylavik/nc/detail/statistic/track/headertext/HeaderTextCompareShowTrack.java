/*
 * Describes a show event on the detail page with no extra fields, mirroring the compare click
 * event except for its event type and track id.
 */
package com.cylavik.nc.detail.statistic.track.headertext;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HeaderTextCompareShowTrack extends BaseDetailStatisticTrack {
    public HeaderTextCompareShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901545642253";
    }
}
