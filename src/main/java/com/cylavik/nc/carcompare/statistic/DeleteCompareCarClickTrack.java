/*
 * Click event on the compare detail page, built from CarCompareDetailFragment's class name instead
 * of an instance, so no hash code is sent; the ids go under "carId".
 */
package com.cylavik.nc.carcompare.statistic;

import com.cylavik.nc.carcompare.modules.detail.view.CarCompareDetailFragment;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DeleteCompareCarClickTrack extends BaseStatisticTrack {

    public DeleteCompareCarClickTrack(String bigCarIds) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CARCOMPAREDETAIL, CarCompareDetailFragment.class.getSimpleName());
        putParam("carId", bigCarIds);
    }

    @Override
    public String getEventId() {
        return "901545642262";
    }
}
