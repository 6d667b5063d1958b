/*
 * Click event on the compare list page; it passes an empty string as the car id, so the "carid"
 * parameter is always empty.
 */
package com.cylavik.nc.carcompare.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CompareListAddCompareClickTrack extends BaseCompareStaticsTrack {

    public CompareListAddCompareClickTrack(Fragment fragment) {
        super(fragment, StatisticTrack.StatisticTrackType.CLICK, PageType.CAR_COMPARE_LIST, "");
    }

    @Override
    public String getEventId() {
        return "901545642258";
    }
}
