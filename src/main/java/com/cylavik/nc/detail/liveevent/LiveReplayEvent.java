/*
 * Click event on the detail page that adds a label and JSON params to the shared detail params,
 * and reports them under its own fixed event id.
 */
package com.cylavik.nc.detail.liveevent;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class LiveReplayEvent extends DetailTrackEvent {

    public LiveReplayEvent(String customPageName, String label, JsonElement jsonParams) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, customPageName);
        withLabelAndParams(label, jsonParams);
    }

    @Override
    public String getEventId() {
        return "901545647188";
    }
}
