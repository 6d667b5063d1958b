/*
 * Title tap click on a fragment through PageStatisticTrack, with highLight reported under "title".
 */
package com.cylavik.nc.detail.track.live.titletap;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PageTitleTapTrack extends PageStatisticTrack {

    public PageTitleTapTrack(Fragment page, String highLight) {
        // Unlike DetailTitleTrack in the same package, this one identifies the page by fragment
        // instance hash code and class.
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                page.hashCode(),
                page.getClass().getSimpleName());
        putParams("title", highLight);
    }

    @Override
    public String getEventId() {
        return "901545643944";
    }
}
