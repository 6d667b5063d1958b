/*
 * Unlike the layer click and close tracks, this one is built with the SHOW track type rather than
 * CLICK. It records the given title for the index page under the same title key.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HomeLayerShowTrack extends BaseStatisticTrack {

    /**
     * Loft key:title value：$title，类型String
     */
    private static final String LOFT_TITLE = "title";

    public HomeLayerShowTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams(LOFT_TITLE, title);
    }

    @Override
    public String getEventId() {
        return "901545643005";
    }
}
