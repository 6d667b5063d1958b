package com.cylavik.newcar.statistic.track.home;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The click on a "view all cars" button of the older home page, the top or the bottom one.
 */
public class AllBrandClickTrack extends BaseStatisticTrack {

    public AllBrandClickTrack(Fragment fragment, String from) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("from", from);
    }
}
