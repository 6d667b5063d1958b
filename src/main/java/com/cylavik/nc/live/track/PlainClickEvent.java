/*
 * Click event for the live page carrying only the room parameters that LiveParamEvent takes from
 * LiveHelper.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class PlainClickEvent extends LiveParamEvent {

    public PlainClickEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getEventId() {
        return "901545644186";
    }
}
