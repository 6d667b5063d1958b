/*
 * Records a click on the appointment entry on the detail page, identified by the fragment's hash
 * code and simple class name, and reports a fixed track code for this event.
 */
package com.cylavik.nc.detail.statistic.track.shop;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 预约点击埋点
 */
public class AppointClickTrack extends BaseDetailStatisticTrack {

    public AppointClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackCode() {
        return "95516096";
    }
}
