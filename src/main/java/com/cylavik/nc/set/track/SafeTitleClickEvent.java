/*
 * Click analytics event for the SAFE page type that also records the clicked title under the
 * "title" parameter. It is tied to the fragment by its hashCode and simple class name.
 */
package com.cylavik.nc.set.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SafeTitleClickEvent extends PageStatisticTrack {

    public SafeTitleClickEvent(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SAFE, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "901577070737";
    }
}
