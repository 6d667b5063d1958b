/*
 * Click event for the live page that adds the given name to the room parameters filled in from
 * LiveHelper.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class NameClickEvent extends LiveParamEvent {

    public NameClickEvent(Fragment fragment, String name) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        putParams("name", name);
    }

    @Override
    public String getEventId() {
        return "901545645083";
    }
}
