/*
 * Built exactly like FragmentClickTrack but reported under its own event id. It adds no
 * parameters, so only the fragment's hashCode and simple class name reach the superclass.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FragmentOnlyClickTrack extends PageStatisticTrack {

    public FragmentOnlyClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545645319";
    }
}
