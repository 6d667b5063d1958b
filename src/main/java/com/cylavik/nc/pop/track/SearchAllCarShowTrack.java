/*
 * Index-page show event matching SearchAllCarClickTrack: it sends only the fragment's hash code
 * and simple class name, adds no params, and returns an empty event id.
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SearchAllCarShowTrack extends BaseStatisticTrack {

    public SearchAllCarShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW,
                PageType.INDEX,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "";
    }
}
