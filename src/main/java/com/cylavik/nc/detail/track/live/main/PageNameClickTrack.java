/*
 * Click event built on PageStatisticTrack rather than DetailTrackEvent, recording a name for the
 * clicked item on the given fragment.
 */
package com.cylavik.nc.detail.track.live.main;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PageNameClickTrack extends PageStatisticTrack {

    public PageNameClickTrack(Fragment page, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                page.hashCode(),
                page.getClass().getSimpleName());
        // The title argument is stored under the "name" key, not under "title".
        putParams("name", title);
    }

    @Override
    public String getEventId() {
        return "901545643947";
    }
}
