/*
 * SHOW statistic fixed to the LOGIN page, identified by the activity's hashCode and simple class
 * name.
 */
package com.cylavik.nc.login.track;

import android.app.Activity;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class AccountCancelWarnDialogTrack extends BaseStatisticTrack {
    /**
     * activity must be non-null, because both values are read from it here.
     */
    public AccountCancelWarnDialogTrack(Activity activity) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.LOGIN, activity.hashCode(), activity.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901577072886";
    }
}
