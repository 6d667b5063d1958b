/*
 * Click event that adds type and type_id to the LiveHelper room parameters; it sends the same
 * fields as TypeIdClickEvent under another event id.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class TypeClickEvent extends LiveParamEvent {

    public TypeClickEvent(Fragment fragment, String type, String typeId) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        putParams("type", type);
        putParams("type_id", typeId);

    }

    @Override
    public String getEventId() {
        return "901545643678";
    }
}
