/*
 * Defines the event recorded when the similar-cars popup is shown: a SHOW event on the detail page
 * with a fixed event id.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.track;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 相似车弹窗展示
 */
public class SimilarCarShowTrack extends DetailTrackEvent {


    public SimilarCarShowTrack(Fragment f, String mti, JsonElement params) {
        // The fragment's hash code and simple class name identify the page instance; f is
        // dereferenced, so it must not be null.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL,f.hashCode(),f.getClass().getSimpleName());
        withLabelAndParams(mti, params);
    }

    @Override
    public String getEventId() {
        return "901545647178";
    }
}
