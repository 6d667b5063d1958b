/*
 * Builds a click event for the detail page, tagged with the fragment's hash code and simple class
 * name, and carrying a label, JSON params and a title.
 */
package com.cylavik.nc.detail.modulesrevision.headertextv3.track;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 详情页头部文字模块点击埋点
 */
public class HeaderTextClickTrack extends DetailTrackEvent {

    public HeaderTextClickTrack(Fragment fragment, String label, JsonElement object, String title) {
        // The fragment is dereferenced here, so it must not be null.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass()
                .getSimpleName());
        withLabelAndParams(label, object);
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        // Fixed id returned for every instance, whatever its label or title.
        return "901545647522";
    }
}
