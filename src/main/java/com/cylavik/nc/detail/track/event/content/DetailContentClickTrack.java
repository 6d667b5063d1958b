/*
 * A click tracking event on the detail page type, identified by the fragment's hash code and
 * simple class name. The content goes under "content" and the follow id under "id", with its own
 * fixed event id.
 */
package com.cylavik.nc.detail.track.event.content;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailContentClickTrack extends DetailTrackEvent {
    public DetailContentClickTrack(Fragment fragment, String content, String followId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("content", content);
        putParams("id", followId);
    }

    @Override
    public String getEventId() {
        return "95424891";
    }
}
