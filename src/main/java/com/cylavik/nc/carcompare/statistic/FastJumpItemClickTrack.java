/*
 * Click event on the compare detail page that records the joined car ids under "carIds" and the
 * configTitle argument under "configTitle".
 */
package com.cylavik.nc.carcompare.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FastJumpItemClickTrack extends BaseStatisticTrack {

    public FastJumpItemClickTrack(Fragment fragment, String configTitle, String bigCarIds) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CARCOMPAREDETAIL, fragment.getClass().getSimpleName());
        putParam("carIds", bigCarIds);
        putParam("configTitle", configTitle);
    }

    @Override
    public String getEventId() {
        return "901545642264";
    }
}
