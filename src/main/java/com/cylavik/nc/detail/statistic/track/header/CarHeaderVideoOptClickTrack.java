/*
 * Builds a detail-page click event for a video operation, keyed to the fragment's hash code and
 * class name. The caller's condition type is stored under the condition key.
 */
package com.cylavik.nc.detail.statistic.track.header;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarHeaderVideoOptClickTrack extends BaseDetailStatisticTrack {
    public CarHeaderVideoOptClickTrack(Fragment fragment, String conditionType) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("condition", conditionType);
    }



    @Override
    public String getTrackId() {
        return "901545643063";
    }
}
