/*
 * Builds a detail-page click event keyed by a caller-supplied id string rather than a fragment. It
 * hands the title and the Gson JSON params to withLabelAndParams.
 */
package com.cylavik.nc.detail.statistic.event.clickparams;

import com.google.gson.JsonElement;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class DetailClickParamsEvent extends DetailTrackEvent {
    public DetailClickParamsEvent(String id, String title, JsonElement params) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL, id);
        this.withLabelAndParams(title, params);
    }

    @Override
    public String getEventId() {
        return "901545647198";
    }
}
