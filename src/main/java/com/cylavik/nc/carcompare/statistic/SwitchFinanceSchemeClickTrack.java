/*
 * Click event on the compare detail page, built from CarCompareDetailFragment's class name with no
 * fragment hash code; the ids go under the singular key "carId".
 */
package com.cylavik.nc.carcompare.statistic;

import com.cylavik.nc.carcompare.modules.detail.view.CarCompareDetailFragment;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SwitchFinanceSchemeClickTrack extends BaseStatisticTrack {

    public SwitchFinanceSchemeClickTrack(String bigCarIds) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CARCOMPAREDETAIL, CarCompareDetailFragment.class.getSimpleName());
        putParam("carId", bigCarIds);
    }

    @Override
    public String getEventId() {
        return "901545642266";
    }
}
