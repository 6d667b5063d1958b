/*
 * Show event for a fragment on the detail page, built on DetailTrackEvent and carrying only the
 * page identity.
 */
package com.cylavik.nc.detail.track.live.toggle;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PageExposureTrack extends DetailTrackEvent {

    public PageExposureTrack(Fragment page) {
        // The same arguments as PageShowTrack, but on the DetailTrackEvent base and with a
        // different event id.
        super(StatisticTrack.StatisticTrackType.SHOW,
                PageType.DETAIL,
                page.hashCode(),
                page.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545646513";
    }
}
