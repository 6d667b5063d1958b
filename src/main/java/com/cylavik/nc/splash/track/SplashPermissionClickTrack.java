/*
 * Click statistic for the SPLASH_PERMISSION page, built and committed by
 * SplashStatisticUtil.trackPageClick. Its title argument is sent under the "title" key.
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
public class SplashPermissionClickTrack extends BaseStatisticTrack {

    public SplashPermissionClickTrack(Fragment fragment, String entranceId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SPLASH_PERMISSION, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", entranceId);
    }

    @Override
    public String getEventId() {
        return "901577073507";
    }
}
