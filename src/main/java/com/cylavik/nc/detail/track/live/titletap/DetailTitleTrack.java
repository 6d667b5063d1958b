/*
 * Click event on the detail title where the caller passes the page id string directly instead of a
 * fragment.
 */
package com.cylavik.nc.detail.track.live.titletap;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailTitleTrack extends DetailTrackEvent {
    public DetailTitleTrack(String id, String title) {
        // The id string goes to the base's three-argument constructor, which the fragment-based
        // events fill with a class name.
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                id);
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "05208388";
    }
}
