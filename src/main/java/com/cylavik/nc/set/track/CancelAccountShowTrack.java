/*
 * Show statistic for the cancel-account reasons on the safety page, carrying no parameters unless
 * withNum is chained.
 */
package com.cylavik.nc.set.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 设置中心: 注销账号原因展示统计
 */
public class CancelAccountShowTrack extends BaseStatisticTrack {
    public CancelAccountShowTrack( Fragment fragment ) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.SAFE, fragment.hashCode(), fragment.getClass().getSimpleName());
    }
    /**
     * Converts num to its decimal string and returns this for chaining.
     */
    public CancelAccountShowTrack withNum(int num){
        putParam("num", String.valueOf(num));
        return this;
    }

    @Override
    public String getEventId() {
        return "901577072870";
    }


}
