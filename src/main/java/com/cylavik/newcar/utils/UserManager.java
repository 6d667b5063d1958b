package com.cylavik.newcar.utils;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.newcar.event.LoginSuccessEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The signed-in user as the older screens ask for it; the login state itself is the program's
 * {@link UserHelper}.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private UserManager() {
    }

    public boolean isLogin() {
        return UserHelper.getInstance().isLoggedIn();
    }

    public String getUserId() {
        return UserHelper.getInstance().getUserId();
    }

    public void saveLoginInfo(LoginInfoModel loginInfoModel) {
        UserHelper.getInstance().saveLoginInfo(loginInfoModel);
    }

    /** Keeps a login that the older login page got: phone, user id, token and its lifetime. */
    public void saveUser(String phone, String userId, String token, long expireTime) {
        LoginInfoModel model = new LoginInfoModel();
        model.mPhone = phone;
        model.mUserId = userId;
        model.mToken = token;
        model.mExpireTime = expireTime;
        UserHelper.getInstance().saveLoginInfo(model);
    }

    public void notifyLoginSuccess() {
        EventBus.getDefault().post(new LoginSuccessEvent());
    }

    public void logout() {
        UserHelper.getInstance().clearUserInfo();
    }

    /** The signed-in user's phone and login token (the older mine and login pages read them). */
    public String getPhone() {
        return UserHelper.getInstance().getPhone();
    }

    public String getToken() {
        return UserHelper.getInstance().getToken();
    }
}
