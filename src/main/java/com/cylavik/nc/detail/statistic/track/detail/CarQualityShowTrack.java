/*
 * Records a detail page show event keyed only by DetailFragment's simple name; unlike the
 * fragment-based tracks, no hash is passed to the base constructor.
 */
package com.cylavik.nc.detail.statistic.track.detail;

import com.cylavik.nc.detail.modules.main.view.DetailFragment;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarQualityShowTrack extends BaseDetailStatisticTrack {
    public CarQualityShowTrack() {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, DetailFragment.class.getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "";
    }
}
