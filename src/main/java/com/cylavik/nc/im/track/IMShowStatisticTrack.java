/*
 * Show-type counterpart of the click track, with the same fragment-derived page id and name.
 */
package com.cylavik.nc.im.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class IMShowStatisticTrack extends IMBaseStatisticTrack {
    public IMShowStatisticTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW,
                PageType.NEWIM,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
        // Every show track carries the enphone param, added right after the base constructor.
        addEnPhoneParam();
    }
}
