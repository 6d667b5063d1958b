/*
 * Click event for the live page that adds a list position and a url to the room parameters from
 * LiveHelper.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class PositionUrlClickEvent extends LiveParamEvent {

    public PositionUrlClickEvent(Fragment fragment, int pos, String url) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        // An int pos of 2 is sent as "2".
        putParams("position", String.valueOf(pos));
        putParams("url", url);
    }

    @Override
    public String getEventId() {
        return "901545645084";
    }
}
