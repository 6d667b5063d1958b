/*
 * Click event that records the tapped title under "title", with the fragment's hash code and
 * simple class name as the page identity.
 */
package com.cylavik.nc.list.track2;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ListTitleClickTrack extends PageStatisticTrack {

    public ListTitleClickTrack(Fragment sourceFragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, sourceFragment.hashCode(), sourceFragment.getClass().getSimpleName());
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "95436620";
    }
}
