/*
 * Click event for the live page with only the room parameters that LiveParamEvent reads from
 * LiveHelper.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class MarkClickEvent extends LiveParamEvent {

    public MarkClickEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getEventId() {
        return "901545646461";
    }
}
