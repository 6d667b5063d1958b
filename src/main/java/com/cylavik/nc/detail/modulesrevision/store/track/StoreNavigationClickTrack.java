/*
 * Click-type statistics event for the store module's buttons, labelled by a title extra.
 */
package com.cylavik.nc.detail.modulesrevision.store.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 门店模块"导航"按钮
 */
public class StoreNavigationClickTrack extends BaseDetailStatisticTrack {

    public StoreNavigationClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        // StoreFragment passes either its navigation title or its reservation title, so both
        // clicks share this track id and differ only by title.
        putExtra("title", title);
    }

    @Override
    public String getTrackId() {
        return "901545647182";
    }

}
