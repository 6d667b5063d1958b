/*
 * Builds a detail-page click event from a caller-supplied id, title and Gson JSON params, which
 * are attached through withLabelAndParams. Only its event id differs from DetailClickParamsEvent.
 */
package com.cylavik.nc.detail.statistic.event.clickparams;

import com.google.gson.JsonElement;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class DetailClickParamsAltEvent extends DetailTrackEvent {
    public DetailClickParamsAltEvent(String id, String title, JsonElement params) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL, id);
        this.withLabelAndParams(title, params);
    }

    @Override
    public String getEventId() {
        return "901545647197";
    }
}
