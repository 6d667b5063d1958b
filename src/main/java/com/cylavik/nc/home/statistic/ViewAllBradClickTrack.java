/*
 * Records a click on the index page that carries a single type param, tagged with the fragment's
 * hash code and simple class name.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ViewAllBradClickTrack extends BaseStatisticTrack {

    public ViewAllBradClickTrack(Fragment fragment, String type) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("type", type);
    }

    @Override
    public String getEventId() {
        return "110110001000008";
    }
}
