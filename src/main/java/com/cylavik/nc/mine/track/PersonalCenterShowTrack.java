/*
 * Show event for the MY page, tied to the given fragment by its hash code and simple class name,
 * that reports the user status under the status key.
 */
package com.cylavik.nc.mine.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 用户状态曝光统计
 */
public class PersonalCenterShowTrack extends BaseStatisticTrack {

    public PersonalCenterShowTrack(Fragment fragment, String status, String userInfo) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("status", status);
    }

    @Override
    public String getEventId() {
        return "95808849";
    }
}
