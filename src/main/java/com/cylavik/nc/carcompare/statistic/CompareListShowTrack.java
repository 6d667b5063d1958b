/*
 * Show event for the compare list page; the base class stores the given car id under "carid".
 */
package com.cylavik.nc.carcompare.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CompareListShowTrack extends BaseCompareStaticsTrack {

    public CompareListShowTrack(Fragment fragment, String carId) {
        super(fragment, StatisticTrack.StatisticTrackType.SHOW, PageType.CAR_COMPARE_LIST, carId);
    }

    @Override
    public String getEventId() {
        return "901545642274";
    }
}
