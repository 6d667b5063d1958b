/*
 * Records a loaded Weex url and title as a MONITOR event under a fixed event id; it carries the
 * same params as WeexShowTrack.
 */
package com.cylavik.nc.weex.track;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.weex.WeexFragment;
import com.cylavik.statistic.StatisticTrack;

/**
 * 加载的链接的统计
 * url  title    统计
 * class com.cylavik.nc.weex.WeexFragment
 */
public class WeexUrlTrack extends PageStatisticTrack{
    public WeexUrlTrack(String url, String title) {
        super(StatisticTrack.StatisticTrackType.MONITOR,
                PageType.WEEX,
                WeexFragment.class.getName());
        putParams("url", url);
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "95237279";
    }

}
