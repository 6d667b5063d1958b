/*
 * Click event for the live page holding only the room parameters that LiveParamEvent reads from
 * LiveHelper.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class NavClickEvent extends LiveParamEvent {

    public NavClickEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getEventId() {
        return "901545643672";
    }
}
