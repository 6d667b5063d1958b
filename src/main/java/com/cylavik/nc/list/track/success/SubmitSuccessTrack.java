/*
 * SUBMIT statistic event for the SUCCESS_WITH page, identified by the fragment's hashCode and
 * simple class name like the click event, with a fixed event id.
 */
package com.cylavik.nc.list.track.success;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SubmitSuccessTrack extends PageStatisticTrack {

    public SubmitSuccessTrack(Fragment fragment, String carId) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.SUCCESS_WITH, fragment.hashCode(), fragment.getClass().getSimpleName());
        // The caller's car id is attached under the "carid" parameter name.
        putParams("carid", carId);
    }

    @Override
    public String getEventId() {
        return "95741893";
    }
}
