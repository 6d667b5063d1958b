/*
 * Click statistic for the warning dialog on the SPLASH_PERMISSION page, committed through
 * SplashStatisticUtil.trackDialogClick. As in SplashPermissionClickTrack, entranceId goes out
 * under "title", and only the event id tells the two apart.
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
public class SplashPermissionWarnDialogClickTrack extends BaseStatisticTrack {

    public SplashPermissionWarnDialogClickTrack(Fragment fragment, String entranceId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SPLASH_PERMISSION, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", entranceId);
    }

    @Override
    public String getEventId() {
        return "901577073508";
    }
}
