/*
 * Builds a detail-page click event for the header, keyed to the fragment's hash code and class
 * name. Both constructors return the same id but fill the type parameter differently.
 */
package com.cylavik.nc.detail.statistic.track.header;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarHeaderClickTrack extends BaseDetailStatisticTrack {
    public CarHeaderClickTrack(Fragment fragment, String type) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("type", type);
    }

    /**
     * In the picture variant, type is fixed to "picture" and the index is stored as text, so
     * currentIndex 3 gives position "3".
     */
    public CarHeaderClickTrack(Fragment fragment, int currentIndex) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("type", "picture");
        putParams("position", String.valueOf(currentIndex));
    }

    @Override
    public String getTrackId() {
        return "95994343";
    }
}
