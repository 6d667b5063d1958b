/*
 * Same TelTrack-based, parameterless CLICK as IndexFragmentClickTrack, identified by the
 * fragment's hashCode and simple class name but sent under a different event id.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.core.track.TelTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class IndexFragmentTapTrack extends TelTrack {
    public IndexFragmentTapTrack(Fragment indexFragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, indexFragment.hashCode(), indexFragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95246800";
    }
}
