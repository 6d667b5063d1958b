/*
 * Describes a click event on the gallery page that records only a title supplied by the caller.
 */
package com.cylavik.nc.detail.statistic.track.headerall;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * header点击点位埋点
 */
public class HeaderAllTabClickTrack extends BaseDetailStatisticTrack {

    public HeaderAllTabClickTrack(Fragment fragment, String title) {
        // Uses the fragment's hash code and simple class name as the source identity, so the
        // fragment cannot be null.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.GALLERY, fragment.hashCode(), fragment.getClass().getSimpleName());
        put("title", title);
    }

    @Override
    public String getTrackId() {
        return "95579294";
    }
}
