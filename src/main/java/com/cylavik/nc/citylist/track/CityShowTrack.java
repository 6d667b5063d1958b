/*
 * Describes a show statistic, not a click statistic, on the CITY page, tagged with the fragment's
 * hashCode and simple class name, with a fixed event id.
 */
package com.cylavik.nc.citylist.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CityShowTrack extends PageStatisticTrack {

    /**
     * fragment must not be null, because it is dereferenced for the super call.
     */
    public CityShowTrack(Fragment fragment){
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.CITY,
                fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95898777";
    }
}
