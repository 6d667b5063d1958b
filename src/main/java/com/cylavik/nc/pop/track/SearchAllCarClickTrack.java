/*
 * Index-page click event with no params beyond the fragment's hash code and simple class name.
 * SearchTitleViewModel.onAllCarClick attaches the tapped view with setView before commit, and the
 * event id is empty.
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SearchAllCarClickTrack extends BaseStatisticTrack {

    public SearchAllCarClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.INDEX,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "";
    }
}
