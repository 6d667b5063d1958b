/*
 * Builds the home-page beginner show event: a SHOW track on the INDEX page that takes a
 * caller-supplied page name instead of a fragment, under a fixed event id.
 */
package com.cylavik.nc.home.statistic;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 首页新手 - 展示
 */
public class BeginnerShowTrack extends BaseStatisticTrack {

    public BeginnerShowTrack(String pageName) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, pageName);
    }

    @Override
    public String getEventId() {
        return "901545643008";
    }
}
