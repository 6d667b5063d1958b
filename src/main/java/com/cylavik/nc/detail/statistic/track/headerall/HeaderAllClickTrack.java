/*
 * Describes a click event on the gallery page, identified by a fixed track id and carrying five
 * string fields supplied by the caller.
 */
package com.cylavik.nc.detail.statistic.track.headerall;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 头图点击点位埋点
 */
public class HeaderAllClickTrack extends BaseDetailStatisticTrack {

    public HeaderAllClickTrack(Fragment fragment, String tabname, String view_type, String title, String row, String column) {
        // The fragment must be non-null, because its hash code and simple class name are read here
        // and passed to the base constructor.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.GALLERY, fragment.hashCode(), fragment.getClass().getSimpleName());
        put("tabname", tabname);
        put("view_type", view_type);
        put("title", title);
        put("row", row);
        put("column", column);
    }

    @Override
    public String getTrackId() {
        return "95731310";
    }
}
