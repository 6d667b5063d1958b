/*
 * Show (impression) statistic for the detail page, identified by the fragment's hash code and
 * simple class name and reported under a fixed track id.
 */
package com.cylavik.nc.detail.modulesrevision.groupbuy.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class GroupMarqueeShowTrack extends BaseDetailStatisticTrack {

    public GroupMarqueeShowTrack(Fragment fragment) {
        // Uses the SHOW type, unlike the click tracks, for display events.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901577070619";
    }
}
