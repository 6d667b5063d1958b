/*
 * Describes a click event on the gallery page whose single field, condition, is passed in by the
 * caller as a string.
 */
package com.cylavik.nc.detail.statistic.track.headerall;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 短视频操作点击变量埋点
 */
public class HeaderAllVideoOptClickTrack extends BaseDetailStatisticTrack {

    public HeaderAllVideoOptClickTrack(Fragment fragment, String condition) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.GALLERY, fragment.hashCode(), fragment.getClass().getSimpleName());
        put("condition", condition);
    }

    @Override
    public String getTrackId() {
        // The id is a String constant returned unchanged on every call.
        return "901545643064";
    }
}
