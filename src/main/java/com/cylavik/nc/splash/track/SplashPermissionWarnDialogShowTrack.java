/*
 * Show statistic for the warning dialog on the SPLASH_PERMISSION page, committed through
 * SplashStatisticUtil.trackDialogShow. It has no extra parameters and differs from
 * SplashPermissionShowTrack only in its event id.
 */
package com.cylavik.nc.splash.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 用户隐私授权弹框统计 -- 页面曝光
 *
 */
public class SplashPermissionWarnDialogShowTrack extends BaseStatisticTrack {

    public SplashPermissionWarnDialogShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.SPLASH_PERMISSION, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577073506";
    }
}
