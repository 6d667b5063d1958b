/*
 * A click tracking event on the detail page type, keyed by a page key string instead of a
 * fragment. The car id goes under "carid" and the position under "position", followed by the given
 * JSON element.
 */
package com.cylavik.nc.detail.track.event.car;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarPositionClickTrack extends DetailTrackEvent {
    public CarPositionClickTrack(String pageKey, JsonElement jsonParams, String carId, String position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, pageKey);
        putParams("carid", carId);
        putParams("position", position);
        putJsonParams(jsonParams);
    }

    @Override
    public String getEventId() {
        return "95340651";
    }
}
