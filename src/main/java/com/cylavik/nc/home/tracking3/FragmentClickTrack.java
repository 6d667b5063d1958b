/*
 * Records a parameterless click on the home index, identified only by the fragment's hashCode and
 * simple class name. A null fragment throws NullPointerException before the superclass runs.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FragmentClickTrack extends PageStatisticTrack {

    public FragmentClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545643009";
    }
}
