/*
 * Describes a show event on the gallery page with the same five string fields as the matching
 * header click event, differing only in event type and track id.
 */
package com.cylavik.nc.detail.statistic.track.headerall;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 头图展示点位埋点
 */
public class HeaderAllShowTrack extends BaseDetailStatisticTrack {

    public HeaderAllShowTrack(Fragment fragment, String tabname, String view_type, String title, String row, String column) {
        // A null fragment fails here with a NullPointerException before any field is stored.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.GALLERY, fragment.hashCode(), fragment.getClass().getSimpleName());
        put("tabname", tabname);
        put("view_type", view_type);
        put("title", title);
        put("row", row);
        put("column", column);
    }

    @Override
    public String getTrackId() {
        return "95671949";
    }
}
