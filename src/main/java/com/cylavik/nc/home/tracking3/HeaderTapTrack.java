/*
 * Same shape as HeaderClickTrack: a CLICK with one "title" parameter taken from the ad title,
 * reported under a separate event id.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HeaderTapTrack extends PageStatisticTrack {
    public HeaderTapTrack(Fragment fragment, String adTitle) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", adTitle);
    }

    @Override
    public String getEventId() {
        return "901545643007";
    }
}
