/*
 * Show-type statistics event for the store list on the detail page, carrying a store id and an mti
 * value.
 */
package com.cylavik.nc.detail.modulesrevision.store.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 门店列表模块
 */
public class StoreListShowTrack extends BaseDetailStatisticTrack {

    public StoreListShowTrack(Fragment fragment, String mti, String storeId) {
        // The fragment's hash code and simple class name identify the page instance that sent the
        // event.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putExtra("storeId", storeId);
        withMti(mti);
    }

    @Override
    public String getTrackId() {
        return "901545647183";
    }

}
