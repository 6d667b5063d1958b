/*
 * CLICK statistic on a caller-chosen page type, identified by the fragment's hashCode and simple
 * class name.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class PhoneCancelTrack extends BaseStatisticTrack {
    /**
     * Adds no params; fragment must be non-null.
     */
    public PhoneCancelTrack(Fragment fragment, StatisticTrack.IPageType type) {
        super(StatisticTrack.StatisticTrackType.CLICK, type, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "95612039";
    }
}
