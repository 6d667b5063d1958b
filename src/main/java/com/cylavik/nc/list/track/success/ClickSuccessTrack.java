/*
 * CLICK statistic event for the SUCCESS_WITH page; it takes its page hash and page name from the
 * given fragment's hashCode and simple class name, and reports a fixed event id.
 */
package com.cylavik.nc.list.track.success;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ClickSuccessTrack extends PageStatisticTrack {

    public ClickSuccessTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SUCCESS_WITH, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95400479";
    }

}
