/*
 * Click event for the live page that adds a car id, a list position and a condition to the room
 * parameters that LiveParamEvent fills in.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class CarConditionClickEvent extends LiveParamEvent {

    public CarConditionClickEvent(Fragment fragment, String carId, int position, String condition) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        putParams("carid", carId);
        // The int is turned into text, so position 3 is sent as "3".
        putParams("position", String.valueOf(position));
        putParams("condition", condition);
    }

    @Override
    public String getEventId() {
        return "901545645098";
    }
}
