/*
 * Share click analytics event whose page id comes from the caller rather than from a fixed page
 * type. It is tied to the fragment by its hashCode and simple class name.
 */
package com.cylavik.nc.set.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 埋点：分享
 */
public class ShareClickEvent extends PageStatisticTrack {

    public ShareClickEvent(String pageId, Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageId, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95958125";
    }
}
