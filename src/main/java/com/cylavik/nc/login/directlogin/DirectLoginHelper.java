package com.cylavik.nc.login.directlogin;

import android.content.Context;

import com.cylavik.nc.core.model.UserInfoModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.login.newlogin.LoginManagerImpl;

import common.core.event.LoginEvent;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 一键登录：takes the result of the one-key (direct) login requests. A success keeps the user, as
 * the phone-code login does, and posts a LoginEvent to the login listeners.
 */
public class DirectLoginHelper {

    private static final DirectLoginHelper INSTANCE = new DirectLoginHelper();

    public static DirectLoginHelper getInstance() {
        return INSTANCE;
    }

    /**
     * One-key login is offered while the user center supports it and mobile data is on.
     */
    public static boolean isDirectLoginAvailable(Context context) {
        return LoginManagerImpl.getInstance().isSupportQuickLogin() && PhoneUtil.isMobileDataEnabled(context);
    }

    /**
     * @param showMessage whether a failure's message is shown as a toast
     */
    public void onLoginResult(Resource<LoginInfoModel> resource, boolean showMessage) {
        if (resource != null && resource.status == 0 && resource.data != null) {
            UserHelper.getInstance().saveLoginInfo(resource.data);
            EventBus.getDefault().post(new LoginEvent());
        } else if (showMessage && resource != null && resource.message != null) {
            ToastUtil.showShortToast(resource.message);
        }
    }

    public void onLoginResult(common.core.mvvm.viewmodel2.Resource<UserInfoModel> resource) {
        if (resource != null && resource.status == 0 && resource.data != null) {
            UserSession.getInstance().saveUserInfo(resource.data);
            EventBus.getDefault().post(new LoginEvent());
        }
    }
}
