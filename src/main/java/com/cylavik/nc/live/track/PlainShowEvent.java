/*
 * Show event for the live page carrying only the LiveHelper room parameters, paired by type with
 * PlainClickEvent.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class PlainShowEvent extends LiveParamEvent {

    public PlainShowEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment);
    }

    @Override
    public String getEventId() {
        return "901545644184";
    }
}
