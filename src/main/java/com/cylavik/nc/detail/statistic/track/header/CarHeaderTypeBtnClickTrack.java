/*
 * Builds a detail-page click event keyed to the fragment's hash code and class name. The name
 * argument is stored under the title key, not a name key.
 */
package com.cylavik.nc.detail.statistic.track.header;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarHeaderTypeBtnClickTrack extends BaseDetailStatisticTrack {
    public CarHeaderTypeBtnClickTrack(Fragment fragment, String name) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", name);
    }

    @Override
    public String getTrackId() {
        return "95284104";
    }
}
