/*
 * Records a detail page click with only the fragment hash and simple name, extending
 * BaseStatisticTrack directly rather than the detail base most tracks here use.
 */
package com.cylavik.nc.detail.statistic.track.detail;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailQuestionButtonClickTrack extends BaseStatisticTrack {
    public DetailQuestionButtonClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());

    }

    @Override
    public String getTrackId() {
        return "901545643946";
    }
}
