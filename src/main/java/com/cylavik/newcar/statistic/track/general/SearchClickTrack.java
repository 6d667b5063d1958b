package com.cylavik.newcar.statistic.track.general;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The search box of a page's head is clicked.
 */
public class SearchClickTrack extends StatisticTrack {

    public SearchClickTrack(Fragment fragment, PageType pageType, String from) {
        super(StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("from", from);
    }

    @Override
    public String getEventId() {
        return "general_search_click";
    }
}
