/*
 * Title toggle click on a fragment, built on DetailTrackEvent, with highLight reported under
 * "title".
 */
package com.cylavik.nc.detail.track.live.toggle;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PageTitleToggleTrack extends DetailTrackEvent {

    public PageTitleToggleTrack(Fragment page, String highLight) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                page.hashCode(),
                page.getClass().getSimpleName());
        putParams("title", highLight);
    }

    @Override
    public String getEventId() {
        // The inherited addPreMtiParam() decides which id is reported, the same switch used by
        // DetailButtonClickTrack and DetailTitleShowTrack.
        return addPreMtiParam() ? "901545647177" : "901545646512";
    }
}
