package com.cylavik.newcar.statistic.track.home;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The click on a banner page of the older home page: its link and position.
 */
public class BannerClickTrack extends BaseStatisticTrack {

    public BannerClickTrack(Fragment fragment, String link, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("link", link);
        putParam("position", String.valueOf(position));
    }
}
