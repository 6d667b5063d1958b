package com.cylavik.nc.login.newlogin;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsavex.awesome.terminator.core.DPO;
import com.torsavex.awesome.uc.Request;
import com.torsavex.awesome.uc.Response;
import com.torsavex.awesome.uc.UserCenter;
import com.torsavex.awesome.uc.ui.cylavik.DefaultUiComponent;
import com.cylavik.apm.APMManager;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.arouter.service.ICheckCityService;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.nc.core.crash.CrashReportHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.util.AppUtil;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.utils.LoginUtil;
import com.cylavik.statistic.StatisticHelper;

import common.core.base.Common;
import common.core.event.LoginEvent;
import common.core.event.LogoutEvent;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.DeviceUtils;
import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's login, run through the user center (com.torsavex.awesome.uc): it sets up the user
 * center and its login pages, starts a login, and carries the user center's results over to the
 * app's own login state (UserHelper) and to the page that asked for the login.
 */
public final class LoginManagerImpl {

    private static final String MODE_NORMAL = "normal";

    private static volatile LoginManagerImpl instance;

    private LoginManagerImpl() {
    }

    public static LoginManagerImpl getInstance() {
        if (instance == null) {
            synchronized (LoginManagerImpl.class) {
                if (instance == null) {
                    instance = new LoginManagerImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Sets up the user center: the device-id guard it reads ids through, its login pages and its
     * own config. A user the app already holds is handed to it when it has none stored.
     */
    public void init(Application application) {
        boolean debug = Common.getInstance().isDebug();
        DPO.init(new DPO.Config.Builder(application)
                .setDebug(debug)
                .setDeviceId(DeviceUtils::getDeviceId)
                .build());
        DefaultUiComponent uiComponent = DefaultUiComponent.Companion.getINSTANCE()
                .init(new DefaultUiComponent.Config.Builder(application)
                        .setAgreementStyle(new AgreementStyle(application))
                        // what the login pages draw: the app's logo and colour, the login button,
                        // the agreement's check box
                        .setAppLogo(application.getDrawable(R.mipmap.ic_launcher))
                        .setMainColor(application.getColor(R.color.nc_core_color_ffff7414))
                        .setLoginBtn(application.getDrawable(R.drawable.nc_login_btn_clickable_bg))
                        .setCheckBox(checkBox(application))
                        .build());
        UserCenter.getInstance().config(new UserCenter.Config.Builder(application)
                .setDebug(debug)
                .setSource(UserCenter.SOURCE_CYLAVIK)
                .setVersionId(AppUtil.getVersionName())
                .setAppKey("YOUR_UC_APP_KEY")
                .setAppSecret("YOUR_UC_APP_SECRET")
                .setDeviceId(DeviceUtils::getDeviceId)
                .setUiComponent(uiComponent)
                .setTracker(new TrackUserCenter())
                .setUserInfo(toUserCenterUser())
                .build());
        UserCenter.getInstance().initSdk();
    }

    private static StateListDrawable checkBox(Application application) {
        StateListDrawable checkBox = new StateListDrawable();
        checkBox.addState(new int[]{android.R.attr.state_checked}, application.getDrawable(R.drawable.nc_login_service_checked));
        checkBox.addState(new int[0], application.getDrawable(R.drawable.nc_login_service_check));
        return checkBox;
    }

    /**
     * Opens the user center's login: its one-click login when asked for ("direct_login" is "1")
     * and supported, else the phone and code login. The "login_params" of the page that asked
     * come back to it in the LoginEvent (on success) or the LoginCancelEvent (on cancel).
     */
    public void login(Activity activity, Bundle params, final boolean fromSplash) {
        final LoginEvent loginEvent = parseLoginEvent(params.getString("login_params"));
        final boolean fromGuide = params.getBoolean("from_guide", false);
        boolean directLogin = "1".equals(params.getString("direct_login"));
        Request request = new Request.Builder()
                .setMode(directLogin && isSupportQuickLogin() ? null : MODE_NORMAL)
                .build();
        UserCenter.getInstance().login(activity, request, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                onLoginResponse(response, loginEvent, fromSplash, fromGuide);
            }
        });
    }

    private void onLoginResponse(Response response, LoginEvent loginEvent, boolean fromSplash, boolean fromGuide) {
        if (response == null) {
            return;
        }
        switch (response.status) {
            case Response.STATUS_LOGIN_SUCCESS:
                saveLogin(UserCenter.getInstance().getUserInfo());
                EventBus.getDefault().post(loginEvent != null ? loginEvent : new LoginEvent());
                if (fromSplash) {
                    checkFirstLogin(fromGuide);
                }
                break;
            // Every way of leaving a login page ends in this status.
            case Response.STATUS_LOGIN_CANCEL:
                EventBus.getDefault().post(new LoginCancelEvent(loginEvent));
                checkFirstLogin(fromGuide);
                break;
            default:
                break;
        }
    }

    /**
     * Where the app goes when a login ends: a start-up login on the first run goes through the
     * city check; a later one opens the main page when it is not open yet. A login from the guide
     * returns to the guide.
     */
    private void checkFirstLogin(boolean fromGuide) {
        if (fromGuide) {
            return;
        }
        if (!SharePreferenceManager.getInstance().getBooleanOrDefault("is_first_login", true)) {
            if (BaseActivity.getMainActivity() == null) {
                LoginUtil.clearFirstLoginAndCheckCity();
            }
        } else {
            ICheckCityService checkCityService = (ICheckCityService) ARouter.getInstance().build("/service/checkCity").navigation();
            if (checkCityService != null) {
                checkCityService.checkCity();
            }
        }
    }

    /** The user center's user, kept as the app's login. */
    private void saveLogin(UserCenter.UserInfo user) {
        LoginInfoModel model = new LoginInfoModel();
        model.mUserId = user.userIdShort;
        model.mChdUserId = user.userId;
        model.mUserName = TextUtils.isEmpty(user.nickname) ? user.userName : user.nickname;
        model.mToken = user.token;
        model.mPhone = user.phone;
        model.mEnPhone = user.phoneEncrypt;
        model.mMaskPhone = user.phone_x;
        model.mExpireTime = user.expiresInterval;
        model.avatar = user.avatars;
        UserHelper.getInstance().saveLoginInfo(model);
        StatisticHelper.getInstance().setUserId(UserHelper.getInstance().getAnyUserId());
        APMManager.getInstance().setUserId(UserHelper.getInstance().getUserId());
        CrashReportHelper.setUserId(UserHelper.getInstance().getUserId());
        IRegisterPushService pushService = (IRegisterPushService) ARouter.getInstance().build("/service/regPush").navigation();
        if (pushService != null) {
            pushService.registerPushAlias(model.mUserId, model.mChdUserId);
        }
    }

    /** The app's current login as the user center's user, or null when nobody is logged in. */
    private UserCenter.UserInfo toUserCenterUser() {
        UserHelper helper = UserHelper.getInstance();
        if (!helper.isLoggedIn()) {
            return null;
        }
        UserCenter.UserInfo user = new UserCenter.UserInfo();
        user.token = helper.getToken();
        user.userId = helper.getChdUserId();
        user.userIdShort = helper.getUserId();
        user.phone = helper.getPhone();
        user.phoneEncrypt = helper.getEnPhone();
        user.phone_x = helper.getMaskPhone();
        user.nickname = helper.getUserName();
        user.avatars = helper.getAvatar();
        return user;
    }

    private static LoginEvent parseLoginEvent(String loginParams) {
        if (TextUtils.isEmpty(loginParams)) {
            return null;
        }
        try {
            return GsonUtil.getInstance().fromJson(loginParams, LoginEvent.class);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isSupportQuickLogin() {
        return UserCenter.getInstance().isSupportQuickLogin();
    }

    /** Lets the one-click login fetch the phone number ahead of the login page. */
    public void triggerPrefetchNum() {
        UserCenter.getInstance().handleEvent(UserCenter.getInstance().getQuickLoginMode(),
                UserCenter.EVENT_PREFETCH_NUM, null);
    }

    /** Renews the user center's token when it nears its end, and keeps the renewed one. */
    public void autoLogin() {
        UserCenter.getInstance().autoLogin(new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response != null && response.status == Response.STATUS_RENEW_TOKEN_SUCCESS) {
                    saveLogin(UserCenter.getInstance().getUserInfo());
                }
            }
        });
    }

    public void uploadLatLngInfo(String latLng, String cityId) {
        UserCenter.getInstance().uploadLatLng(latLng, cityId);
    }

    /** Drops the login on both sides, the user center's and the app's. */
    public void cleanUserData() {
        UserCenter.getInstance().clearUserInfo();
        UserHelper.getInstance().clearUserInfo();
        StatisticHelper.getInstance().setUserId("");
        APMManager.getInstance().setUserId("");
    }

    /**
     * Logs out at the user center. The observer gets a success once the server has taken the
     * logout (the app's login is dropped then), an error when it refused.
     */
    public void logout(Activity activity, final Observer<Resource> observer) {
        UserCenter.getInstance().logout(new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                handleEnd(response, Response.STATUS_LOGOUT_SUCCESS, Response.STATUS_LOGOUT_ERROR, observer);
            }
        });
    }

    /** Cancels the account at the user center, with the same results as logout. */
    public void logoff(Activity activity, final Observer<Resource> observer) {
        UserCenter.getInstance().logoff(new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                handleEnd(response, Response.STATUS_LOGOFF_SUCCESS, Response.STATUS_LOGOFF_ERROR, observer);
            }
        });
    }

    private void handleEnd(Response response, int success, int error, Observer<Resource> observer) {
        if (response == null) {
            return;
        }
        if (response.status == success) {
            cleanUserData();
            EventBus.getDefault().post(new LogoutEvent());
            if (observer != null) {
                observer.onChanged(Resource.success(new CommonModel()));
            }
        } else if (response.status == error && observer != null) {
            String message = response.extra != null ? response.extra.message : "";
            observer.onChanged(Resource.error(message, null));
        }
    }
}
