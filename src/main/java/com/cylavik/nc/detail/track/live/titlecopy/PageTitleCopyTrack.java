/*
 * Title copy event for a fragment on the PageStatisticTrack base, with highLight reported under
 * "title".
 */
package com.cylavik.nc.detail.track.live.titlecopy;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PageTitleCopyTrack extends PageStatisticTrack {

    public PageTitleCopyTrack(Fragment page, String highLight) {
        // It is sent with the CLICK type, and the id below is what separates it from
        // PageTitleClickTrack.
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                page.hashCode(),
                page.getClass().getSimpleName());
        putParams("title", highLight);
    }

    @Override
    public String getEventId() {
        return "901545643943";
    }
}
