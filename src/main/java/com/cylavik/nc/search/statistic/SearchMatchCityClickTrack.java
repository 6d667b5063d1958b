/*
 * Click event for picking a matched city; it has the same shape as SearchHistoryCityClickTrack and
 * differs only in the track code it returns.
 */
package com.cylavik.nc.search.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SearchMatchCityClickTrack extends BaseStatisticTrack {

    public SearchMatchCityClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackCode() {
        return "95737574";
    }
}
