/*
 * Builds a detail-page show event for the header, keyed to the fragment's hash code and class
 * name, with a type and an optional title.
 */
package com.cylavik.nc.detail.statistic.track.header;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarHeaderShowTrack extends BaseDetailStatisticTrack {
    public CarHeaderShowTrack(Fragment fragment, String type, String title) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("type", type);
        // A null or empty title is left out entirely instead of being sent as a blank value.
        if (!TextUtils.isEmpty(title)) {
            putParams("title", title);
        }
    }

    @Override
    public String getTrackId() {
        return "95826366";
    }
}
