/*
 * Records a click on the index page that carries only its title. It matches the layer click track
 * in every way except the event id returned below.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HomeLayerCloseClickTrack extends BaseStatisticTrack {

    /**
     * Loft key:title value：$title，类型String
     */
    private static final String LOFT_TITLE = "title";

    public HomeLayerCloseClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams(LOFT_TITLE, title);
    }

    @Override
    public String getEventId() {
        return "901545643007";
    }
}
