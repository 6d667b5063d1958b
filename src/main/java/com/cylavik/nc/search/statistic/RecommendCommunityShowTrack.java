/*
 * Show event for the community recommendation on the search page, tied to the SearchFragment class
 * name; it adds no parameters and overrides nothing.
 */
package com.cylavik.nc.search.statistic;

import com.cylavik.nc.search.view.SearchFragment;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class RecommendCommunityShowTrack extends BaseStatisticTrack {

    public RecommendCommunityShowTrack() {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.SEARCH, SearchFragment.class.getSimpleName());
    }

}
