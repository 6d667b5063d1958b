/*
 * Builds a MONITOR analytics event for a Weex page that loaded successfully. It holds only the URL
 * and title and is attributed to the Weex fragment class name rather than to a fragment instance.
 */
package com.cylavik.nc.weex.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.weex.WeexFragment;
import com.cylavik.statistic.StatisticTrack;

/**
 * Weex加载成功埋点,埋点ID:95237279
 */
public class WeexLoadSuccessTrack extends BaseStatisticTrack {

    public WeexLoadSuccessTrack(String url, String title) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.WEEX, WeexFragment.class.getName());
        putString("url", url);
        putString("title", title);
    }

    @Override
    public String getTrackId() {
        return "95237279";
    }
}
