/*
 * Submit event on the compare list page, the only track here of type SUBMIT; the car ids go under
 * "carid" through the base class.
 */
package com.cylavik.nc.carcompare.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CompareListStartCompareSubmitTrack extends BaseCompareStaticsTrack {

    public CompareListStartCompareSubmitTrack(Fragment fragment, String carId) {
        super(fragment, StatisticTrack.StatisticTrackType.SUBMIT, PageType.CAR_COMPARE_LIST, carId);
    }

    @Override
    public String getEventId() {
        return "901545642259";
    }
}
