/*
 * Records a show event on the index page when the skin switch is displayed. Each event is tagged
 * with the fragment's hashCode and simple class name.
 */
package com.cylavik.nc.home.statistic;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 切换皮肤显示
 */
public class ChangeSkinShowTrack extends BaseStatisticTrack {
    public ChangeSkinShowTrack(Fragment from) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, from.hashCode(), from.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95632634";
    }
}
