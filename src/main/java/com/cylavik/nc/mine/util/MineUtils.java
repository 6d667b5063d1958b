/*
 * Holds shared helpers for the My module: reading the cached red-dot flag, clearing the user
 * identity in several services on logout, and registering device info for JS actions.
 */
package com.cylavik.nc.mine.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.apm.APMManager;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.nc.core.crashreport.CrashReportHelper;
import com.cylavik.nc.core.jsaction.JSActionHelper;
import com.cylavik.nc.core.jsaction.MyDeviceInfo;
import com.cylavik.nc.core.network.RightIconRepository;
import com.cylavik.nc.core.network.model.RightIconModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.statistic.StatisticHelper;

import common.core.config.Config;

import tech.cylavik.component.internetenvsetting.HostChangedManager;

/**
 * 我的模块公共方法
 */
public class MineUtils {

    /**
     * 判断icon有无小红点
     */
    public static boolean hasRightIcon() {
        // Only the cached value is read; a null cache or any showPoint other than 1 gives false.
        RightIconModel rightIcon = RightIconRepository.getInstance().getCachedRightIcon();
        return rightIcon != null && rightIcon.showPoint == 1;
    }

    /**
     * 退出登录
     */
    public static void logout() {
        // 用户信息清空
        UserHelper.getInstance().clearUserInfo();
        // 将用户标识清空
        StatisticHelper.getInstance().setUserId("");
        // 将主客清空
        APMManager.getInstance().setUserId("");
        // 更新crash user_id
        CrashReportHelper.setUserId(UserHelper.getInstance().getUserId());

        // Push registration is redone after the user identity has been cleared; a null result from
        // the route lookup means no service answered and the step is skipped.
        IRegisterPushService registerPushService =
                (IRegisterPushService) ARouter.getInstance().build("/service/regPush").navigation();
        if (registerPushService != null) {
            registerPushService.registerPush();
        }
    }

    public static void reportDeviceInfo() {
        // Device info combines the current host environment name, the fixed value "49" and the
        // build channel, and is then handed to JSActionHelper.initActions.
        MyDeviceInfo myDeviceInfo = new MyDeviceInfo(
                HostChangedManager.getInstance()
                        .getEnvironment()
                        .toString(),
                "49",
                Config.channel);
        JSActionHelper.getInstance().initActions(myDeviceInfo);
    }
}
