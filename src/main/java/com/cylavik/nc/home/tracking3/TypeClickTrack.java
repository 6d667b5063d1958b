/*
 * Records a click on the home index with a single "type" parameter, stored exactly as passed.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class TypeClickTrack extends PageStatisticTrack {
    /**
     * The fragment must be non-null because its hashCode and simple class name are read in the
     * super call.
     */
    public TypeClickTrack(Fragment fragment, String type) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("type", type);
    }


    @Override
    public String getEventId() {
        return "110110001000008";
    }
}
