/*
 * Index-page click event for the given fragment that sends no params beyond its hash code and
 * simple class name, with a fixed event id paired with SearchWxShowTrack.
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SearchWxClickTrack extends BaseStatisticTrack {

    public SearchWxClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.INDEX,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577071151";
    }
}
