/*
 * A click tracking event on the gallery page type that records the chosen condition under the
 * "condition" key, with the fragment's hash code and simple class name as its source.
 */
package com.cylavik.nc.detail.track.event.gallery;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class GalleryConditionClickTrack extends DetailTrackEvent {

    public GalleryConditionClickTrack(Fragment fragment, String condition) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.GALLERY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("condition", condition);
    }

    @Override
    public String getEventId() {
        return "901545643064";
    }
}
