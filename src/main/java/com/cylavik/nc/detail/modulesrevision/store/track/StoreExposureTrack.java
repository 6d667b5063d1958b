/*
 * Builds a SHOW event on the DETAIL page type for the given fragment. The store id goes under the
 * "storeId" params key.
 */
package com.cylavik.nc.detail.modulesrevision.store.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * Description:展现埋点
 */
public class StoreExposureTrack extends DetailTrackEvent {

    public StoreExposureTrack(Fragment fragment, String title, String storeId) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("storeId", storeId);
        // The title is used as the label here, not as a parameter as in the click event.
        withLabel(title);
    }

    @Override
    public String getEventId() {
        return "901545647183";
    }
}
