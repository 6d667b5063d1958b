/*
 * Click event for the live page with only the room parameters that LiveParamEvent reads from
 * LiveHelper at construction time.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class ExtraClickEvent extends LiveParamEvent {

    public ExtraClickEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getEventId() {
        return "901545646036";
    }
}
