/*
 * Click event on the compare detail page that takes its name from the passed fragment's class and
 * records btnName under "btnName" and the ids under "carIds".
 */
package com.cylavik.nc.carcompare.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SwitchSchemeClickTrack extends BaseStatisticTrack {

    public SwitchSchemeClickTrack(Fragment fragment, String btnName, String bigCarIds) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CARCOMPAREDETAIL, fragment.getClass().getSimpleName());
        putParam("btnName", btnName);
        putParam("carIds", bigCarIds);
    }

    @Override
    public String getEventId() {
        return "901545642265";
    }
}
