/*
 * Builds a SUBMIT statistics event on the SUCCESS_WITH page, identified by the source fragment's
 * hash code and simple class name, and records the car id under "carid". The fragment must be
 * non-null.
 */
package com.cylavik.nc.list.track.list.success;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 上架提醒成功页我要询价按钮点击埋点
 */

public class DirectConsultClickTrack extends BaseStatisticTrack {
    public DirectConsultClickTrack(Fragment from, String carId) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.SUCCESS_WITH, from.hashCode(), from.getClass().getSimpleName());
        put("carid", carId);
    }

    @Override
    public String getTrackId() {
        return "95741893";
    }
}
