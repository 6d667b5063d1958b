/*
 * Defines a click statistic for the detail page. Each event is tagged with the simple class name
 * of the fragment that creates it, and a fixed event id separates this track from the other detail
 * clicks.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ColorListClickTrack extends BaseDetailStatisticTrack {
    public ColorListClickTrack(Fragment from) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, from.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577073125";
    }
}
