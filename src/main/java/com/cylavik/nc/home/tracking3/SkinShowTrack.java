/*
 * Show event that reports whether a skin is configured when the home index appears.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.skin.attr.SkinConfigProvider;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SkinShowTrack extends PageStatisticTrack {
    /**
     * The check runs once, at construction. A null config from SkinConfigProvider stores the
     * literal text "null" under "skin", and any other config stores "display".
     */
    public SkinShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        if (SkinConfigProvider.getInstance().getConfig() == null) {
            putParams("skin", "null");
        } else {
            putParams("skin", "display");
        }
    }

    @Override
    public String getEventId() {
        return "95632634";
    }
}
