package com.cylavik.newcar.statistic.track.filter;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The filter page's submit is clicked.
 */
public class SubmitFilterClickTrack extends StatisticTrack {

    public SubmitFilterClickTrack(Fragment fragment) {
        super(StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "filter_submit_click";
    }
}
