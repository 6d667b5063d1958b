package com.cylavik.newcar.statistic.track.home;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The submit of a phone number on the older home page.
 */
public class ClueSubmitTrack extends BaseStatisticTrack {

    public ClueSubmitTrack(Fragment fragment, String phone) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("phone", phone);
    }
}
