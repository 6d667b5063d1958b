/*
 * Builds a SHOW analytics event when a Weex page is opened. It records the URL and title against
 * the Weex fragment class name under a fixed track ID.
 */
package com.cylavik.nc.weex.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.weex.WeexFragment;
import com.cylavik.statistic.StatisticTrack;

/**
 * Weex页面打开埋点,埋点ID:95039959
 */
public class WeexOpenTrack extends BaseStatisticTrack {

    public WeexOpenTrack(String url, String title) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.WEEX, WeexFragment.class.getName());
        putString("url", url);
        putString("title", title);
    }

    @Override
    public String getTrackId() {
        return "95039959";
    }
}
