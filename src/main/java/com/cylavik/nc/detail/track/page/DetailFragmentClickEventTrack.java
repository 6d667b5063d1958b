/*
 * A parameterless detail-page click that extends PageStatisticTrack directly instead of
 * DetailTrackEvent, identified by the fragment's hash code, its simple class name and a fixed
 * event id.
 */
package com.cylavik.nc.detail.track.page;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailFragmentClickEventTrack extends PageStatisticTrack {
    public DetailFragmentClickEventTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545644027";
    }
}
