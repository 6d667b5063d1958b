/*
 * Static session helpers. One reads login state from cached banner data. One logs out by clearing
 * the stored user, blanking the statistics and APM user ids, syncing the crash-report id and
 * re-registering push. One hands environment, a fixed code and the channel to the web bridge.
 */
package com.cylavik.nc.mine.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.apm.APMManager;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.nc.core.crash.CrashReportHelper;
import com.cylavik.nc.core.network.RightIconService;
import com.cylavik.nc.core.network.model.PromoBanner;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.webview.BridgeActions;
import com.cylavik.nc.core.webview.DeviceInfoProvider;
import com.cylavik.statistic.StatisticManager;

import common.core.config.Config;

import tech.cylavik.component.internetenvsetting.HostChangedManager;

public class UserSessionUtil {

    /**
     * Returns true only when a cached banner exists and its showPoint equals 1. It does not fetch,
     * so it returns false before the cache is filled.
     */
    public static boolean isLoggedIn() {
        // 值为1时视为已登录
        PromoBanner promoBannerData = RightIconService.getInstance().getCached();
        if (promoBannerData != null) {
            return promoBannerData.showPoint == 1;
        } else {
            // 无法获取到数据时视为未登录
            return false;
        }
    }

    public static void logout() {
        UserSession.getInstance().clearUserInfo();
        StatisticManager.getInstance().setUserId("");
        APMManager.getInstance().setUserId("");
        // Runs after clearUserInfo, so crash reporting receives whatever id the cleared session
        // now returns rather than the previous user's id.
        CrashReportHelper.setUserId(UserSession.getInstance().getUserId());
        IRegisterPushService registerPushService = (IRegisterPushService)
                ARouter.getInstance().build("/service/regPush").navigation();
        // If nothing is registered at that route path, the lookup yields null and push
        // re-registration is skipped.
        if (registerPushService != null) {
            registerPushService.registerPush();
        }
    }

    /**
     * 相关服务初始化
     */
    public static void reportEnvironment() {
        DeviceInfoProvider infoProvider = new DeviceInfoProvider(
                HostChangedManager.getInstance().getEnvironment().toString(), "49", Config.channel);
        BridgeActions.getInstance().init(infoProvider);
    }

}
