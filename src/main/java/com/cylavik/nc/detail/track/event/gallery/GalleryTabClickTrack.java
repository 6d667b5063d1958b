/*
 * A click tracking event on the gallery page type for a tab cell. It records tab name, view type,
 * title, row and column, with the clomn argument going under "column". Unlike its sibling events,
 * it takes the androidx Fragment rather than the support one.
 */
package com.cylavik.nc.detail.track.event.gallery;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class GalleryTabClickTrack extends DetailTrackEvent {
    public GalleryTabClickTrack(Fragment fragment, String tabname, String viewtype, String title, String row, String clomn) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.GALLERY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("tabname", tabname);
        putParams("view_type", viewtype);
        putParams("title", title);
        putParams("row", row);
        putParams("column", clomn);
    }

    @Override
    public String getEventId() {
        return "95731310";
    }
}
