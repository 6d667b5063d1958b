/*
 * Monitor-type statistic event on the default page, carrying the given error message under a fixed
 * track id.
 */
package com.cylavik.nc.bizcore.preload.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 数据预拉取异常打点
 */
public class PreloadTrack extends BaseStatisticTrack {
    public PreloadTrack(String errorMsg) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.DEFAULT, "default");
        putParam("errorMsg", errorMsg);
    }

    @Override
    public String getTrackId() {
        return "901577074912";
    }
}
