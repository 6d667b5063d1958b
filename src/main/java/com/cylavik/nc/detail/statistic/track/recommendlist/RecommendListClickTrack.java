/*
 * Describes a click event on the detail page carrying two strings supplied by the caller.
 */
package com.cylavik.nc.detail.statistic.track.recommendlist;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class RecommendListClickTrack extends BaseDetailStatisticTrack {
    public RecommendListClickTrack(Fragment fragment, String contentType, String clue) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        // The keys differ from the parameter names: contentType goes under content and clue goes
        // under id.
        put("content", contentType);
        put("id", clue);
    }

    @Override
    public String getTrackId() {
        return "95424891";
    }
}
