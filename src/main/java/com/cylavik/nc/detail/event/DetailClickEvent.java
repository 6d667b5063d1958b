/*
 * Defines a click event on the detail page that adds a caller-given label and JSON params to the
 * shared detail params, and reports it under a fixed event id.
 */
package com.cylavik.nc.detail.event;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailClickEvent extends DetailTrackEvent {

    public DetailClickEvent(String customPageName, String label, JsonElement jsonParams) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, customPageName);
        // The label and params are added after the base constructor has already put the shared
        // page params.
        withLabelAndParams(label, jsonParams);
    }

    @Override
    public String getEventId() {
        return "901545647240";
    }
}
