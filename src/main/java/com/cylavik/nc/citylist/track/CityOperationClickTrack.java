/*
 * Describes a click statistic on the CITY page for an operation entry, carrying the entry's title,
 * operation name and position as parameters along with a fixed event id.
 */
package com.cylavik.nc.citylist.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CityOperationClickTrack extends PageStatisticTrack {

    public CityOperationClickTrack(Fragment fragment, String title, String opName, int i){
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
        putParams("op_name", opName);
        // Stored as a decimal string, so position 2 is sent as "2".
        putParams("position", String.valueOf(i));
    }

    @Override
    public String getEventId() {
        return "95393280";
    }
}
