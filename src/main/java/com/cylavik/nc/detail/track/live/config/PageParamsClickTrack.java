/*
 * Click event on the detail page tied to one fragment instance, with an optional label and JSON
 * params.
 */
package com.cylavik.nc.detail.track.live.config;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PageParamsClickTrack extends DetailTrackEvent {

    /**
     * Bare form: the event carries only the page identity and has no label or params.
     */
    public PageParamsClickTrack(Fragment page) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                page.hashCode(),
                page.getClass().getSimpleName());
    }

    /**
     * page must not be null, because its hashCode and class name are read in the super call.
     */
    public PageParamsClickTrack(Fragment page, String label, JsonElement params) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                page.hashCode(),
                page.getClass().getSimpleName());
        // Label and params are attached only after the base has been built with the page identity.
        withLabelAndParams(label, params);
    }

    @Override
    public String getEventId() {
        return "95308719";
    }
}
