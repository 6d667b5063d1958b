/*
 * Builds a SUBMIT statistics event on the LIST page, identified by the source fragment's hash code
 * and simple class name, and records the car series id under "chexi_id". The fragment must be
 * non-null.
 */
package com.cylavik.nc.list.track.list;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 点击底部询价提醒埋点
 */

public class NotShelfSubmitClickTrack extends BaseStatisticTrack {
    public NotShelfSubmitClickTrack(Fragment from, String carSerialId) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.LIST, from.hashCode(), from.getClass().getSimpleName());
        put("chexi_id", carSerialId);
    }

    @Override
    public String getTrackId() {
        return "95555057";
    }
}
