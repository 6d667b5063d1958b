/*
 * Show event recorded each time the retention dialog is opened from the choose-car fragment,
 * tagged with the HELPME page and that fragment's hash and class name.
 */
package com.cylavik.nc.login.choosecar.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 挽留弹窗曝光
 */
public class RetentionAlertTrack extends BaseStatisticTrack{

    public RetentionAlertTrack(Fragment pageFragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.HELPME, pageFragment.hashCode(), pageFragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return null;
    }
}
