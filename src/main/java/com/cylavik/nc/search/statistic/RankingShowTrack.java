/*
 * Show event on the search page that names the SearchFragment class instead of a fragment
 * instance, and adds no parameters.
 */
package com.cylavik.nc.search.statistic;

import com.cylavik.nc.search.view.SearchFragment;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class RankingShowTrack extends BaseStatisticTrack {

    public RankingShowTrack() {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.SEARCH, SearchFragment.class.getSimpleName());
    }

}
