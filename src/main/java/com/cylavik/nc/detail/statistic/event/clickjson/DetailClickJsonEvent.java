/*
 * Builds a detail-page click event keyed by a caller-supplied id string instead of a fragment. It
 * passes the title and the Gson JSON params on to withLabelAndParams.
 */
package com.cylavik.nc.detail.statistic.event.clickjson;

import com.google.gson.JsonElement;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class DetailClickJsonEvent extends DetailTrackEvent {
    public DetailClickJsonEvent(String id, String title, JsonElement params) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL, id);
        this.withLabelAndParams(title, params);
    }

    @Override
    public String getEventId() {
        return "901545647235";
    }
}
