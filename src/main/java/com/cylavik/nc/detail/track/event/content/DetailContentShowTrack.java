/*
 * The SHOW counterpart of the content click event, with the same "content" and "id" params and the
 * same fragment identity, but its own fixed event id.
 */
package com.cylavik.nc.detail.track.event.content;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailContentShowTrack extends DetailTrackEvent {
    public DetailContentShowTrack(Fragment fragment, String content, String followId) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("content", content);
        putParams("id", followId);
    }

    @Override
    public String getEventId() {
        return "95352874";
    }
}
