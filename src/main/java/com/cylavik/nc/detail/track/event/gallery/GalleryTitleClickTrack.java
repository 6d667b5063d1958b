/*
 * A click tracking event on the gallery page type that records the clicked title under "title",
 * with the fragment's hash code and simple class name as its source.
 */
package com.cylavik.nc.detail.track.event.gallery;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class GalleryTitleClickTrack extends DetailTrackEvent {

    public GalleryTitleClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.GALLERY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "95579294";
    }
}
