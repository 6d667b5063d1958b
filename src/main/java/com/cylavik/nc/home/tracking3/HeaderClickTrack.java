/*
 * Records a click on the home header, storing the given ad title under the "title" key. The page
 * is identified by the fragment's hashCode and simple class name.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 标题点击
 */
public class HeaderClickTrack extends PageStatisticTrack {
    public HeaderClickTrack(Fragment fragment, String adTitle) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", adTitle);
    }

    @Override
    public String getEventId() {
        return "901545643006";
    }
}
