/*
 * Click event for the compare list delete dialog, recording the selected ids under "carid" through
 * the base class and the buttonName argument under "buttonName".
 */
package com.cylavik.nc.carcompare.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CompareListDeleteDialogClickTrack extends BaseCompareStaticsTrack {

    public CompareListDeleteDialogClickTrack(Fragment fragment, String selectedCarIds, String buttonName) {
        super(fragment, StatisticTrack.StatisticTrackType.CLICK, PageType.CAR_COMPARE_LIST, selectedCarIds);
        putParam("buttonName", buttonName);
    }

    @Override
    public String getEventId() {
        return "901545642261";
    }
}
