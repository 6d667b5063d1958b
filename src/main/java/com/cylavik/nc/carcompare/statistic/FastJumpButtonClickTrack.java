/*
 * Click event on the compare detail page, named after the passed fragment's class but sent without
 * its hash code; the joined ids go under "carIds".
 */
package com.cylavik.nc.carcompare.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FastJumpButtonClickTrack extends BaseStatisticTrack {

    public FastJumpButtonClickTrack(Fragment fragment, String bigCarIds) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CARCOMPAREDETAIL, fragment.getClass().getSimpleName());
        putParam("carIds", bigCarIds);
    }

    @Override
    public String getEventId() {
        return "901545642263";
    }
}
