/*
 * Records a click on the home index fragment, built on TelTrack rather than PageStatisticTrack. It
 * carries no parameters beyond the fragment's hashCode and simple class name, which go to the
 * superclass.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.core.track.TelTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * @see com.cylavik.nc.core.track.TelTrack
 */
public class IndexFragmentClickTrack extends TelTrack {
    public IndexFragmentClickTrack(Fragment indexFragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, indexFragment.hashCode(), indexFragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95520020";
    }
}
