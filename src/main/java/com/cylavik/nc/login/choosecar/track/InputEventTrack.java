/*
 * Statistic event for the phone input, keyed to the HELPME page and the given fragment.
 */
package com.cylavik.nc.login.choosecar.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 手机号输入框曝光埋点
 */
public class InputEventTrack extends BaseStatisticTrack {

    /**
     * The caller picks the event type; the fragment uses SHOW and MONITOR.
     */
    public InputEventTrack(Fragment pageFragment, StatisticTrack.StatisticTrackType trackType) {
        super(trackType, PageType.HELPME, pageFragment.hashCode(), pageFragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return null;
    }
}
