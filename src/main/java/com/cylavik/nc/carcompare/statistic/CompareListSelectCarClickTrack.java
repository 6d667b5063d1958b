/*
 * Click event on the compare list page carrying one car id, which the base class stores under
 * "carid".
 */
package com.cylavik.nc.carcompare.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CompareListSelectCarClickTrack extends BaseCompareStaticsTrack {

    public CompareListSelectCarClickTrack(Fragment fragment, String carId) {
        super(fragment, StatisticTrack.StatisticTrackType.CLICK, PageType.CAR_COMPARE_LIST, carId);
    }

    @Override
    public String getEventId() {
        return "901545642257";
    }
}
