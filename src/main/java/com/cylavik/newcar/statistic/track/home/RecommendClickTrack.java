package com.cylavik.newcar.statistic.track.home;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The click on a recommended car of the older home page: its car model id, position, channel and
 * the page it is on.
 */
public class RecommendClickTrack extends BaseStatisticTrack {

    public RecommendClickTrack(Fragment fragment, String carId, int position, String channel, String from) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("carid", carId);
        putParam("position", String.valueOf(position));
        putParam("channel", channel);
        putParam("from", from);
    }
}
