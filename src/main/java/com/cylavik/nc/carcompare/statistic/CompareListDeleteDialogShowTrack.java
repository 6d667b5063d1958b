/*
 * Show event for the compare list delete dialog; the selected car ids go through the base class
 * under "carid", with no other parameters.
 */
package com.cylavik.nc.carcompare.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CompareListDeleteDialogShowTrack extends BaseCompareStaticsTrack {

    public CompareListDeleteDialogShowTrack(Fragment fragment, String selectedCarIds) {
        super(fragment, StatisticTrack.StatisticTrackType.SHOW, PageType.CAR_COMPARE_LIST, selectedCarIds);
    }

    @Override
    public String getEventId() {
        return "901545642260";
    }
}
