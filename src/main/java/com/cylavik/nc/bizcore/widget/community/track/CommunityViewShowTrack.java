/*
 * Show statistic event for a page type, keyed by the fragment's hash code and class simple name so
 * events from different fragment instances are distinct.
 */
package com.cylavik.nc.bizcore.widget.community.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class CommunityViewShowTrack extends BaseStatisticTrack {

    public CommunityViewShowTrack(StatisticTrack.IPageType pageType, Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
    }
}
