/*
 * Bare click event on the goods detail page that carries only the clicked fragment's instance hash
 * code and simple class name, with no extra params.
 */
package com.cylavik.nc.detail.track.live.main;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 商品详情页点击统计
 */
public class DetailClickTrack extends DetailTrackEvent {
    public DetailClickTrack(Fragment fragment) {
        // fragment must not be null, since both identity values are read from it.
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95637572";
    }
}
