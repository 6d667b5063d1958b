package com.cylavik.newcar.statistic.track.home;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The click on the service phone of the older home page; the call adds the number.
 */
public class PhoneClickTrack extends BaseStatisticTrack {

    public PhoneClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
    }
}
