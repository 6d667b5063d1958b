package com.cylavik.newcar.statistic.track.home;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The click on the search box of an older page, and the page it is on.
 */
public class SearchClickTrack extends BaseStatisticTrack {

    public SearchClickTrack(Fragment fragment, com.cylavik.newcar.statistic.track.PageType from, String pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("from", from.getPageType());
        putParam("pagetype", pageType);
    }
}
