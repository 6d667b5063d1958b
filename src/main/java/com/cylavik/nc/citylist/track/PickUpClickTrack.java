/*
 * Describes a click statistic on the CITY_PICK_UP page that carries the chosen city's id under
 * "cityid" and its name under "city_name", along with a fixed event id.
 */
package com.cylavik.nc.citylist.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PickUpClickTrack extends PageStatisticTrack {

    public PickUpClickTrack(Fragment fragment, String id, String cityName){
        // fragment must not be null, because it is dereferenced for the super call.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY_PICK_UP,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("cityid", id);
        putParams("city_name", cityName);
    }

    @Override
    public String getEventId() {
        return "901545645170";
    }
}
