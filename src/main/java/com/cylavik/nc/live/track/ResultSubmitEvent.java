/*
 * Submit event, not click or show, for the live page; it adds the given result to the room
 * parameters read from LiveHelper.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class ResultSubmitEvent extends LiveParamEvent {

    public ResultSubmitEvent(Fragment fragment, String result) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, fragment);
        putParams("result", result);
    }

    @Override
    public String getEventId() {
        return "901545643670";
    }
}
