/*
 * Click event that adds type and type_id to the LiveHelper room parameters; LiveTypeIdClickEvent
 * sends these fields with room values from the caller instead.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class TypeIdClickEvent extends LiveParamEvent {

    public TypeIdClickEvent(Fragment fragment, String type, String typeId) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        putParams("type", type);
        putParams("type_id", typeId);
    }

    @Override
    public String getEventId() {
        return "901545643677";
    }
}
