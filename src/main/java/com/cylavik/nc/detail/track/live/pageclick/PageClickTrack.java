/*
 * Generic click event on the detail page for a fragment, built on DetailTrackEvent with nothing
 * beyond the page identity.
 */
package com.cylavik.nc.detail.track.live.pageclick;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 详情页点击统计
 */
public class PageClickTrack extends DetailTrackEvent {
    public PageClickTrack(Fragment page) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                page.hashCode(),
                page.getClass().getSimpleName());
    }

    /**
     * DetailClickTrack's constructor passes the same arguments, so the event id is the only thing
     * that tells the two apart.
     */
    @Override
    public String getEventId() {
        return "95486198";
    }
}
