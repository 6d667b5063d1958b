package com.cylavik.newcar.statistic.track.filter;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The filter page's reset is clicked.
 */
public class ResetFilterClickTrack extends StatisticTrack {

    public ResetFilterClickTrack(Fragment fragment) {
        super(StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "filter_reset_click";
    }
}
