/*
 * Click event on a title, attributed to a fragment through the PageStatisticTrack base, with
 * highLight reported under "title".
 */
package com.cylavik.nc.detail.track.live.titleclick;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PageTitleClickTrack extends PageStatisticTrack {

    public PageTitleClickTrack(Fragment page, String highLight) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                page.hashCode(),
                page.getClass().getSimpleName());
        putParams("title", highLight);
    }

    /**
     * PageTitleCopyTrack and PageTitleTapTrack build the same payload, so only this id separates
     * the three.
     */
    @Override
    public String getEventId() {
        return "901545643942";
    }
}
