/*
 * Click statistic for closing the feed ceiling. It extends BaseStatisticTrack directly and
 * identifies the page only by PageType.INDEX, the fragment's hashCode and its simple class name,
 * with no title or JSON.
 */
package com.cylavik.nc.home.wlk.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FeedCeilingCloseClickTrack extends BaseStatisticTrack {

    public FeedCeilingCloseClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577070594";
    }

}
