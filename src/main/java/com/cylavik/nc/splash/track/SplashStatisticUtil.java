package com.cylavik.nc.splash.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.statistic.StatisticHelper;

/**
 * Each helper builds its track and commits it immediately.
 */
public class SplashStatisticUtil {

    public static void trackPermissionShow(Fragment fragment){
        new SplashPermissionShowTrack(fragment).commit();
    }

    public static void trackPermissionClick(Fragment fragment, String title){
        new SplashPermissionClickTrack(fragment, title).commit();
    }

    public static void trackProtocolClick(Fragment fragment){
        new SplashPermissionProtolClickTrack(fragment).commit();
    }

    public static void trackWarnDialogShow(Fragment fragment){
        new SplashPermissionWarnDialogShowTrack(fragment).commit();
    }

    public static void trackWarnDialogClick(Fragment fragment, String title){
        new SplashPermissionWarnDialogClickTrack(fragment, title).commit();
    }

    /**
     * 如果有网立刻上传
     */
    public static void trackIfNetworkAvailable(){
        // When offline, nothing is uploaded here, so callers can't rely on this call to flush
        // events.
        if (NetWorkUtil.isNetworkAvailable()) {
            StatisticHelper.getInstance().upload();
        }
    }
}
