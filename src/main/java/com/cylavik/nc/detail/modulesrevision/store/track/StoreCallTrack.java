/*
 * Builds a CLICK event on the DETAIL page type for the given fragment, using the widget id as
 * label and the JSON element as parameters.
 */
package com.cylavik.nc.detail.modulesrevision.store.track;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * Description:拨打电话事件埋点
 */
public class StoreCallTrack extends DetailTrackEvent {

    public StoreCallTrack(Fragment fragment, String widgetId, JsonElement params) {
        // The fragment must not be null, because its hashCode and class name are read first.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        withLabelAndParams(widgetId, params);
    }

    @Override
    public String getEventId() {
        return "901545647186";
    }
}
