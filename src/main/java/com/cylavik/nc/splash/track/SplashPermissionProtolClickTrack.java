/*
 * Click statistic on the SPLASH_PERMISSION page, committed through
 * SplashStatisticUtil.trackPolicyClick. It differs from SplashPermissionClickTrack only in
 * carrying no title and having its own event id.
 */
package com.cylavik.nc.splash.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 用户隐私授权弹框统计 -- 点击
 *
 */
public class SplashPermissionProtolClickTrack extends BaseStatisticTrack {

    public SplashPermissionProtolClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SPLASH_PERMISSION, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577074463";
    }
}
