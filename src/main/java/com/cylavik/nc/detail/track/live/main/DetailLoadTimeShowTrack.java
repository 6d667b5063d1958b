/*
 * Show event for how long the detail page took to load, attributed to the given fragment.
 */
package com.cylavik.nc.detail.track.live.main;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 详情页加载时间统计
 */
public class DetailLoadTimeShowTrack extends DetailTrackEvent {
    public DetailLoadTimeShowTrack(Fragment page, long loadTime) {
        super(StatisticTrack.StatisticTrackType.SHOW,
                PageType.DETAIL, page.hashCode(),
                page.getClass().getSimpleName());
        // loadTime is reported as its decimal string, so 1250 becomes "1250", in whatever unit the
        // caller measured it.
        putParams("loadtime", String.valueOf(loadTime));
    }

    @Override
    public String getEventId() {
        return "95339572";
    }
}
