/*
 * Records a click on the city page for cancelling a selection, tagged with the fragment's hash
 * code and simple class name, under a fixed event id.
 */
package com.cylavik.nc.citylist.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 取消选择点击子管埋点
 */
public class CityCancelClickTrack extends BaseStatisticTrack {

    public CityCancelClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95917185";
    }
}
