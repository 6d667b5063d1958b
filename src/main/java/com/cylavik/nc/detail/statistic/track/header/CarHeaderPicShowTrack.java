/*
 * Builds a detail-page show event for a header picture, keyed to the fragment's hash code and
 * class name. It stores type "picture" and the position as decimal text, the same keys as the
 * picture click event.
 */
package com.cylavik.nc.detail.statistic.track.header;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarHeaderPicShowTrack extends BaseDetailStatisticTrack {
    public CarHeaderPicShowTrack(Fragment fragment, int position) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("type", "picture");
        putParams("position", String.valueOf(position));
    }
    @Override
    public String getTrackId() {
        return "95108886";
    }
}
