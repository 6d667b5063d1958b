/*
 * Describes a click statistic on the CITY page, tagged with the fragment's hashCode and simple
 * class name, and reports a fixed event id through getEventId.
 */
package com.cylavik.nc.citylist.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CityButtonClickTrack extends PageStatisticTrack {

    /**
     * fragment must not be null, because it is dereferenced for the super call.
     */
    public CityButtonClickTrack(Fragment fragment){
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY,
                fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95248029";
    }
}
