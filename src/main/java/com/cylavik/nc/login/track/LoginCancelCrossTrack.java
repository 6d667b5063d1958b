/*
 * CLICK statistic on a caller-chosen page type, identified by the fragment's hashCode and simple
 * class name.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class LoginCancelCrossTrack extends BaseStatisticTrack {
    /**
     * Adds no params; only its fixed track id sets it apart.
     */
    public LoginCancelCrossTrack(Fragment fragment, StatisticTrack.IPageType type) {
        super(StatisticTrack.StatisticTrackType.CLICK, type, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "95009957";
    }
}
