/*
 * Click event that records a title and its integer position for a given fragment on the detail
 * page.
 */
package com.cylavik.nc.detail.track.live.config;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PagePositionClickTrack extends DetailTrackEvent {

    public PagePositionClickTrack(Fragment page, String title, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                page.hashCode(),
                page.getClass().getSimpleName());
        putParams("title", title);
        // The position is stored as its decimal string, so 3 becomes "3".
        putParams("position", String.valueOf(position));
    }

    /**
     * Returns the same event id as ConfigHighlightTrack.
     */
    @Override
    public String getEventId() {
        return "95626006";
    }
}
