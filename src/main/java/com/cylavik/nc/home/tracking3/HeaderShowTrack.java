/*
 * Show event for the home header with the same single "title" parameter and fragment-based page
 * identity as HeaderClickTrack. It differs only in the SHOW track type and its event id.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HeaderShowTrack extends PageStatisticTrack {
    public HeaderShowTrack(Fragment fragment, String adTitle) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", adTitle);
    }

    @Override
    public String getEventId() {
        return "901545643005";
    }
}
