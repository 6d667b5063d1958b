package com.cylavik.newcar.statistic.track.home;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The click on a brand of the older home page's quick select: its name and value.
 */
public class BrandClickTrack extends BaseStatisticTrack {

    public BrandClickTrack(Fragment fragment, String text, String value) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("text", text);
        putParam("value", value);
    }
}
