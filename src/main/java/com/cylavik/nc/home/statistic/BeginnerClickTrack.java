/*
 * Builds the home-page beginner click event: a CLICK track on the INDEX page, keyed by the given
 * fragment's hash code and simple class name, and reported under a fixed event id.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 首页新手 - 点击
 */
public class BeginnerClickTrack extends BaseStatisticTrack {

    public BeginnerClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545643009";
    }
}
