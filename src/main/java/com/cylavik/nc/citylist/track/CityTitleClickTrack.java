/*
 * Describes a click statistic on the CITY page that carries the clicked title under the "title"
 * parameter and reports a fixed event id.
 */
package com.cylavik.nc.citylist.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CityTitleClickTrack extends PageStatisticTrack {

    public CityTitleClickTrack(Fragment fragment, String title){
        // fragment must not be null, because its hashCode and class name are read here.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "95822455";
    }
}
