/*
 * Show statistic for the SPLASH_PERMISSION page with no extra parameters, committed through
 * SplashStatisticUtil.trackPageShow. The warning-dialog show track has the same type and page but
 * its own event id.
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
public class SplashPermissionShowTrack extends BaseStatisticTrack {

    public SplashPermissionShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.SPLASH_PERMISSION, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577073505";
    }
}
