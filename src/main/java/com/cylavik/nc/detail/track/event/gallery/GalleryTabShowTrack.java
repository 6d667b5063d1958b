/*
 * The SHOW counterpart of the gallery tab click event, with the same five params. It takes the
 * support-library Fragment, so callers holding an androidx fragment can't pass it here.
 */
package com.cylavik.nc.detail.track.event.gallery;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class GalleryTabShowTrack extends DetailTrackEvent {
    public GalleryTabShowTrack(Fragment fragment, String tabname, String viewtype, String title, String row, String clomn) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.GALLERY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("tabname", tabname);
        putParams("view_type", viewtype);
        putParams("title", title);
        putParams("row", row);
        putParams("column", clomn);
    }

    @Override
    public String getEventId() {
        return "95671949";
    }
}
