/*
 * Builds a detail-page click event that carries the store id under "store_id". getEventId returns
 * one of two ids, depending on the inherited addPreMtiParam() result at the moment it is called.
 */
package com.cylavik.nc.detail.statistic.event.fragment;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class DetailStoreClickEvent extends DetailTrackEvent {
    public DetailStoreClickEvent(Fragment fragment, String storeId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        this.putParams("store_id", storeId);
    }

    @Override
    public String getEventId() {
        return addPreMtiParam()? "901545647184" : "95219691";
    }
}
