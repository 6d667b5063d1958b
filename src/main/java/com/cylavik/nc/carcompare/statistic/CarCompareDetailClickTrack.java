/*
 * Click event on the compare detail page, tagged with CarCompareDetailFragment's class name
 * instead of a live fragment, so no fragment hash code is passed.
 */
package com.cylavik.nc.carcompare.statistic;

import com.cylavik.nc.carcompare.modules.detail.view.CarCompareDetailFragment;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarCompareDetailClickTrack extends BaseStatisticTrack {

    public CarCompareDetailClickTrack(String bigCarIds) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CARCOMPAREDETAIL, CarCompareDetailFragment.class.getSimpleName());
        putParam("carId", bigCarIds);
    }

    @Override
    public String getEventId() {
        return "901545642277";
    }
}
