/*
 * Static shortcuts that each build one SPLASH_PERMISSION track and commit it immediately.
 * trackExit, the last of them, asks StatisticHelper to upload when a network is available.
 */
package com.cylavik.nc.splash.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.statistic.StatisticHelper;

public class SplashStatisticUtil {

    public static void trackPageShow(Fragment fragment){
        new SplashPermissionShowTrack(fragment).commit();
    }

    public static void trackPageClick(Fragment fragment, String title){
        new SplashPermissionClickTrack(fragment, title).commit();
    }

    public static void trackPolicyClick(Fragment fragment){
        new SplashPermissionProtolClickTrack(fragment).commit();
    }

    public static void trackDialogShow(Fragment fragment){
        new SplashPermissionWarnDialogShowTrack(fragment).commit();
    }

    public static void trackDialogClick(Fragment fragment, String title){
        new SplashPermissionWarnDialogClickTrack(fragment, title).commit();
    }

    /**
     * 如果有网立刻上传
     */
    public static void trackExit(){
        // Without an available network the call returns and nothing is uploaded here.
        if (NetWorkUtil.isNetworkAvailable()) {
            StatisticHelper.getInstance().upload();
        }
    }
}
