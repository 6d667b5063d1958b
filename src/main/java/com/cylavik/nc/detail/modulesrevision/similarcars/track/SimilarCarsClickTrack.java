/*
 * Defines the event recorded when a car in the similar-cars popup is tapped: a CLICK event on the
 * detail page with a fixed id.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.track;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.modulesrevision.similarcars.view.SimilarCarsFragment;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 相似车弹窗中车辆点击
 */
public class SimilarCarsClickTrack extends DetailTrackEvent {

    public SimilarCarsClickTrack(String mtiCode, JsonElement params) {
        // The page name is always SimilarCarsFragment's simple name, whichever screen raised the
        // popup, and unlike the show event no instance hash is passed.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, SimilarCarsFragment.class.getSimpleName());
        withLabelAndParams(mtiCode, params);
    }

    @Override
    public String getEventId() {
        return "901545647179";
    }
}
