/*
 * Records that a Weex page was shown, as a SHOW event with its url and title, under a fixed event
 * id.
 */
package com.cylavik.nc.weex.track;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.weex.WeexFragment;
import com.cylavik.statistic.StatisticTrack;

/**
 * 加载的链接的统计
 * url  title    show
 * class com.cylavik.nc.weex.WeexFragment
 */
public class WeexShowTrack extends PageStatisticTrack{
    public WeexShowTrack(String url, String title) {
        super(StatisticTrack.StatisticTrackType.SHOW,
                PageType.WEEX,
                WeexFragment.class.getName());
        putParams("url", url);
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "95039959";
    }

}
