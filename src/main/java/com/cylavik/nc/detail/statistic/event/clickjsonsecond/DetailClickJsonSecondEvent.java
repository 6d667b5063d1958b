/*
 * Builds a detail-page click event keyed by a caller-supplied id string. The title and Gson JSON
 * params go to withLabelAndParams. Only its event id differs from DetailClickJsonEvent.
 */
package com.cylavik.nc.detail.statistic.event.clickjsonsecond;

import com.google.gson.JsonElement;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class DetailClickJsonSecondEvent extends DetailTrackEvent {
    public DetailClickJsonSecondEvent(String id, String title, JsonElement params) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL, id);
        this.withLabelAndParams(title, params);
    }

    @Override
    public String getEventId() {
        return "901545647242";
    }
}
