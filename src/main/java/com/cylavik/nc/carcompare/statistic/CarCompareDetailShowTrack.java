/*
 * Show event for the compare detail page, named after the given fragment's class; the ids go under
 * the plural key "carIds", unlike the click tracks that use "carId".
 */
package com.cylavik.nc.carcompare.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarCompareDetailShowTrack extends BaseStatisticTrack {

    public CarCompareDetailShowTrack(Fragment fragment, String bigCarIds) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.CARCOMPAREDETAIL, fragment.getClass().getSimpleName());
        putParam("carIds", bigCarIds);
    }

    @Override
    public String getEventId() {
        return "901545642275";
    }
}
