/*
 * Builds a SUBMIT statistics event for the page type the caller chooses, using the source
 * fragment's hash code and simple class name, and records the car id under "chekuan_id". The
 * fragment must be non-null.
 */
package com.cylavik.nc.list.track.list;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 询价弹窗提交按钮点击埋点上报
 */

public class ConsultSubmitClickTrack extends BaseStatisticTrack {

    public ConsultSubmitClickTrack(Fragment from, String carId, PageType type) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, type, from.hashCode(), from.getClass().getSimpleName());
        put("chekuan_id", carId);
    }

    @Override
    public String getTrackId() {
        return "95926241";
    }
}
