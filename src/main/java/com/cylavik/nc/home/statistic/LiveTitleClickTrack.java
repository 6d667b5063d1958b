/*
 * Records a click on the index page and adds no params. Only the event id, the fragment's hash
 * code and its simple class name are passed in.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class LiveTitleClickTrack extends BaseStatisticTrack {

    public LiveTitleClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545645319";
    }
}
