/*
 * Click event on the MY page that carries only a title string.
 */
package com.cylavik.nc.mine.tracking.common;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 带title字符串的点击
 */

public class TitleClickTrack extends PageStatisticTrack {

    public TitleClickTrack(Fragment fragment, String title) {
        // Fragment hashCode and simple class name identify the page instance.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());

        // No mti is attached, unlike most tracks in this package.
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "95869991";
    }
}
