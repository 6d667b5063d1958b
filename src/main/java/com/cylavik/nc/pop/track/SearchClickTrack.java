/*
 * Click event for the search box on the caller's page type, with a from param; the four-argument
 * constructor also passes an mti string to putMti. SearchTitleViewModel.openSearch picks that form
 * when fromPage is "1" and passes the fragment's own page type as from.
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SearchClickTrack extends BaseStatisticTrack {

    public SearchClickTrack(Fragment fragment, PageType pageType, String from) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                pageType,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParam("from", from);
    }

    public SearchClickTrack(Fragment fragment, PageType pageType, String from, String mti) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                pageType,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParam("from", from);
        putMti(mti);
    }

    @Override
    public String getEventId() {
        return "110110001000003";
    }
}
