/*
 * Click event on the compare detail page, built the same way as the detail click track and
 * differing only in its event id; the ids go under "carId".
 */
package com.cylavik.nc.carcompare.statistic;

import com.cylavik.nc.carcompare.modules.detail.view.CarCompareDetailFragment;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarCompareOrderClickTrack extends BaseStatisticTrack {

    public CarCompareOrderClickTrack(String bigCarIds) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CARCOMPAREDETAIL, CarCompareDetailFragment.class.getSimpleName());
        putParam("carId", bigCarIds);
    }

    @Override
    public String getEventId() {
        return "901545642276";
    }
}
