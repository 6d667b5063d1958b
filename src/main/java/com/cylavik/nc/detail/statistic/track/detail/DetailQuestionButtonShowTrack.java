/*
 * Records a detail page show event built on BaseStatisticTrack, sending only the fragment's hash
 * and simple class name with a fixed id.
 */
package com.cylavik.nc.detail.statistic.track.detail;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailQuestionButtonShowTrack extends BaseStatisticTrack {
    public DetailQuestionButtonShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());

    }

    @Override
    public String getTrackId() {
        return "901545643945";
    }
}
