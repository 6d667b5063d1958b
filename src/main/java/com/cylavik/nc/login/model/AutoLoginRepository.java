/*
 * autoLogin delegates to the login manager. requestAutoLogin asks the service for the user by
 * token, passing the force flag, and delivers the answer into a fresh LiveData. handleLogoutCode
 * resets user state across the app when it is given code 408051.
 */
package com.cylavik.nc.login.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.apm.APMManager;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.nc.core.crashreport.CrashReportHelper;
import com.cylavik.nc.core.jsaction.JSActionHelper;
import com.cylavik.nc.core.jsaction.MyDeviceInfo;
import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.login.network.LoginKongRetrofitRepository;
import com.cylavik.nc.login.newlogin.LoginManagerImpl;
import com.cylavik.statistic.StatisticHelper;

import common.core.config.Config;
import common.core.event.LogoutEvent;
import common.core.network.LiveDataResult;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.internetenvsetting.HostChangedManager;

public class AutoLoginRepository extends LoginKongRetrofitRepository {

    public void autoLogin() {
        LoginManagerImpl.getInstance().autoLogin();
    }

    public LiveDataResult<LoginInfoModel> requestAutoLogin(boolean force) {
        LiveDataResult<LoginInfoModel> liveDataResult = new LiveDataResult<>();
        // A new LiveData is made per call, unlike the other repositories here, so the observers of
        // each request see only its own result.
        liveDataResult.liveData = new MutableLiveData<>();
        liveDataResult.call = service.getUserByToken(force);
        liveDataResult.call.enqueue(new ApiCallback<>(liveDataResult.liveData));
        return liveDataResult;
    }

    public static void handleLogoutCode(int commonCode) {
        switch (commonCode) {
            // Any other code is ignored.
            case 408051:
                EventBus.getDefault().post(new LogoutEvent());
                UserHelper.getInstance().clearUserInfo();
                //通知埋点服务
                StatisticHelper.getInstance().setUserId("");
                //通知APM模块
                APMManager.getInstance().setUserId("");
                //通知crash模块
                CrashReportHelper.setUserId(UserHelper.getInstance().getUserId());
                // The push service is looked up by route path and may be absent, hence the null
                // check; when present, push is registered again after logout.
                IRegisterPushService iRegisterPushService = (IRegisterPushService) ARouter.getInstance().build("/service/regPush").navigation();
                if (iRegisterPushService != null) {
                    iRegisterPushService.registerPush();
                }
                // Rebuilds the device info handed to the JS actions from the current host
                // environment name, a fixed app id and the build channel.
                String serializeName = HostChangedManager.getInstance().getEnvironment().toString();
                String appId = String.valueOf(49);
                MyDeviceInfo myDeviceInfo = new MyDeviceInfo(serializeName, appId, Config.channel);
                JSActionHelper.getInstance().initActions(myDeviceInfo);
                break;
        }

    }
}
