/*
 * Click event for picking a city from history, reported on PageType.CITY with the fragment's hash
 * code and class name and no parameters.
 */
package com.cylavik.nc.search.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SearchHistoryCityClickTrack extends BaseStatisticTrack {

    public SearchHistoryCityClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackCode() {
        return "95494367";
    }
}
