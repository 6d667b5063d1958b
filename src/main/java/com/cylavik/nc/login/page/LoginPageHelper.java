/*
 * Picks the statistics page type for the phone and code login screens from two facts: the stored
 * "is_first_login" flag, which reads as true until it is written, and whether a main activity
 * exists. resetFirstLogin writes the flag as false and runs a routed city check, so later lookups
 * stop returning the FIRST types.
 */
package com.cylavik.nc.login.page;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.service.ICheckCityService;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.preference.PreferenceHelper;

/**
 * 登录页面统计帮助类
 */
public class LoginPageHelper {

    /**
     * 重置第一次登录的标志
     */
    public static void resetFirstLogin() {
        PreferenceHelper.getInstance().putBoolean("is_first_login", false);
        ICheckCityService checkCityService = (ICheckCityService) ARouter.getInstance()
                .build("/service/checkCity").navigation();
        // The routed service can be absent, and then only the flag changes.
        if (checkCityService != null) {
            checkCityService.checkCity();
        }
    }

    public static StatisticTrack.IPageType getLoginPhonePageType() {
        boolean isFirstLogin = PreferenceHelper.getInstance()
                .getBoolean("is_first_login", true);
        boolean hasMainActivity = BaseActivity.getMainActivity() != null;
        StatisticTrack.IPageType pageType;
        // First login takes precedence: with the flag unset and a main activity open, the result
        // is still LOGIN_PHONE_FIRST. PRE appears only once the flag is false and no main activity
        // exists.
        if (isFirstLogin) {
            pageType = PageType.LOGIN_PHONE_FIRST;
        } else if (!hasMainActivity) {
            pageType = PageType.LOGIN_PHONE_PRE;
        } else {
            pageType = PageType.LOGINPHONE;
        }
        return pageType;
    }

    public static StatisticTrack.IPageType getLoginCodePageType() {
        boolean isFirstLogin = PreferenceHelper.getInstance()
                .getBoolean("is_first_login", true);
        boolean hasMainActivity = BaseActivity.getMainActivity() != null;
        StatisticTrack.IPageType pageType;
        // Same precedence as the phone getter, mapped to the code page types.
        if (isFirstLogin) {
            pageType = PageType.LOGIN_CODE_FIRST;
        } else if (!hasMainActivity) {
            pageType = PageType.LOGIN_CODE_PRE;
        } else {
            pageType = PageType.LOGINCODE;
        }
        return pageType;
    }
}
