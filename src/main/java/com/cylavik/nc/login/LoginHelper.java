/*
 * Refreshes the cached user profile for a logged-in session and reacts to the outcome. A
 * successful fetch is saved to UserSession, while one specific error code tears the session down.
 * Control runs from checkLogin to handleResult on each LiveData emission, and on to handleLogout
 * for errors.
 */
package com.cylavik.nc.login;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.apm.APMManager;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.nc.core.webview.BridgeActions;
import com.cylavik.nc.core.webview.DeviceInfoProvider;
import com.cylavik.nc.core.crash.CrashReportHelper;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.model.UserInfoModel;
import com.cylavik.nc.login.repository.UserRepository;
import com.cylavik.statistic.StatisticManager;

import common.core.config.Config;
import common.core.model.Marker;
import common.core.mvvm.viewmodel2.Resource;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.internetenvsetting.HostChangedManager;

public final class LoginHelper {
    /**
     * 刷新用户信息以及缓存用户信息
     */
    public static void checkLogin(LifecycleOwner owner, Activity activity) {
        if (!UserSession.getInstance().checkSessionValid(0)) {
            // 未登录状态也不处理
            return;
        }
        UserRepository repository = new UserRepository();
        // Observing with the owner ties delivery to its lifecycle. Every emission, not just the
        // first, goes to handleResult.
        repository.requestUserInfo().liveData.observe(owner, resource -> {
            handleResult(activity, resource);
        });
    }

    private static void handleResult(Activity activity, Resource resource) {
        if (resource == null) {
            return;
        }
        // Status 0 with data is saved. Status 0 with null data, and any status other than 0 or 1,
        // are ignored.
        if (resource.status == 0 && resource.data != null) {
            // success
            UserInfoModel userInfoModel = (UserInfoModel) resource.data;
            UserSession.getInstance().saveUserInfo(userInfoModel);
        } else if (resource.status == 1) {
            // error
            handleLogout(activity, resource.code);
        } else {
        }
    }

    private static void handleLogout(Activity activity, int code) {
        switch (code) {
            // Only this code acts; every other error code leaves the session as it is.
            case 408051:
                // 退出登录
                EventBus.getDefault().post(new Marker());
                UserSession.getInstance().clearUserInfo();
                StatisticManager.getInstance().setUserId("");
                APMManager.getInstance().setUserId("");
                // This runs after clearUserInfo, so the crash reporter gets whatever id the
                // cleared session reports.
                CrashReportHelper.setUserId(UserSession.getInstance().getUserId());
                //登出后注册push
                IRegisterPushService service = (IRegisterPushService) ARouter.getInstance().build("/service/regPush").navigation();
                if (service != null) {
                    service.registerPush();
                }
                //重新初始化Bridge参数
                if (activity != null) {
                    // This is reached only with a non-null activity, so a null activity skips
                    // rebuilding the bridge parameters.
                    DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider(
                            (HostChangedManager.getInstance().getEnvironment()).toString(),
                            String.valueOf(49), Config.channel);
                    BridgeActions.getInstance().init(deviceInfoProvider);
                }
                break;
        }
    }
}
