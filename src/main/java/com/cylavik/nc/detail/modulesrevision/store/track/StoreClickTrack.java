/*
 * Builds a CLICK event on the DETAIL page type for the given fragment and stores the title under
 * the "title" params key. Its event id differs from the ids of the call and exposure events.
 */
package com.cylavik.nc.detail.modulesrevision.store.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * Description:按钮点击事件埋点
 */
public class StoreClickTrack extends DetailTrackEvent {

    public StoreClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "901545647182";
    }
}
