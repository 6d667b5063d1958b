/*
 * Builds a monitor-type statistic record for the default page, with empty extra text. It carries
 * the URL and whether the cache was hit, and is reported under a fixed event id.
 */
package com.cylavik.nc.core.downgrade.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 预加载降级埋点
 */
public class DowngradeTrack extends BaseStatisticTrack {
    public DowngradeTrack(String url, boolean hitCache) {
        super(StatisticTrack.StatisticTrackType.MONITOR, com.cylavik.nc.track.PageType.DEFAULT, "");
        putParams("url", url);
        // The flag is sent as the string true or false.
        putParams("cache", String.valueOf(hitCache));
    }

    @Override
    public String getEventId() {
        return "901628757990";
    }
}
