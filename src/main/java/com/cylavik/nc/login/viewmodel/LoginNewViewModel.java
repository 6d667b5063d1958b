/*
 * Holds the state and side effects of the phone-and-code login flow, shared by the login fragment,
 * its phone and verification components, and BindingViewModel. pageState (0 for the phone page, 1
 * for the code page) and verifyPageVisible are observable fields that setVerifyPage sets together,
 * while onPageSwitched animates the code page. On success, the user info is saved, user ids go to
 * statistics, APM and crash reporting, a push alias is registered, and the LoginEvent is posted on
 * EventBus. Cancelling posts a LoginCancelEvent wrapping the same event. Unless the flow came from
 * the guide, checkFirstLogin decides whether to open the main page or start the city check.
 */
package com.cylavik.nc.login.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.apm.APMManager;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.event.BackToDirectLoginEvent;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.arouter.service.ICheckCityService;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.nc.core.base.TitleBarInfo;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.crashreport.CrashReportHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.user.model.WechatLoginInfo;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.component.phonepage.PhoneComponent;
import com.cylavik.nc.login.component.phonepage.viewmodel.PhoneViewModel;
import com.cylavik.nc.login.component.verifypage.VerifyComponent;
import com.cylavik.nc.login.component.verifypage.view.VerifyView;
import com.cylavik.nc.login.component.verifypage.viewmodel.VerifyViewModel;
import com.cylavik.nc.login.directlogin.PhoneUtil;
import com.cylavik.nc.login.newlogin.LoginManagerImpl;
import com.cylavik.nc.login.track.LoginBackToDirectClickTrack;
import com.cylavik.nc.login.track.LoginVerifyPageloadTrack;
import com.cylavik.nc.login.utils.LoginUtil;
import com.cylavik.statistic.StatisticHelper;
import com.cylavik.statistic.StatisticTrack;

import common.core.base.Common;
import common.core.event.LoginEvent;
import common.core.location.LocationInfoHelper;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LoginNewViewModel implements IViewModel {
    private boolean fromDirectLogin;
    private boolean fromSplash;
    private boolean fromGuide;
    /**
     * syncSubscribe, loginSource and extraParams are only filled by readLoginIntent.
     */
    private boolean syncSubscribe;
    public ObservableInt pageState = new ObservableInt(0);// 0为手机号页，1为验证码输入页
    public ObservableBoolean verifyPageVisible = new ObservableBoolean(false);
    /**
     * Comes from login_params or from setLoginEvent; if it is still null at success, a blank
     * LoginEvent is posted instead.
     */
    private LoginEvent loginEvent;
    /**
     * 登录来源
     */
    private int loginSource = 0;
    /**
     * 上游带入的额外参数
     */
    private HashMap<String, Object> extraParams;

    public PhoneComponent phoneComponent;
    public VerifyComponent verifyComponent;
    /**
     * Used by the track in onPageSwitched and by backToDirectLogin; the no-argument constructor
     * leaves it null until bindFragment is called.
     */
    private Fragment fragment;

    public LoginNewViewModel() {
        //do nothing
    }

    public LoginNewViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Must run before bindComponentViewModels, setVerifyCode or onPageSwitched, because all of
     * them dereference the components.
     */
    public void createComponents() {
        phoneComponent = new PhoneComponent();
        verifyComponent = new VerifyComponent();
    }

    public void bindFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Gives each component's view model a reference to this instance; both casts assume the
     * component's own view model types.
     */
    public void bindComponentViewModels() {
        ((PhoneViewModel) phoneComponent.getViewModel()).setLoginViewModel(this);
        ((VerifyViewModel) verifyComponent.getViewModel()).setLoginViewModel(this);
    }

    /**
     * 切换手机号页/验证码页
     */
    public void onPageSwitched(int mPageState) {
        // State 0 slides the code page out, and state 1 slides it in and records a page-load
        // track; any other value does nothing.
        if (mPageState == 0) {
            ((VerifyView) verifyComponent.getChildView()).slideOutPage();
        } else if (mPageState == 1) {
            ((VerifyView) verifyComponent.getChildView()).slideInPage();
            new LoginVerifyPageloadTrack(getAlternatePageType(), fragment).commit();
        }
    }

    public void checkFirstLogin() {
        // Guide flows skip both branches.
        if (fromGuide) {
            return;
        }
        // The flag defaults to true, so a device with no stored value takes the city-check branch.
        // The service is looked up by route and skipped if the lookup returns null.
        boolean isFirstLogin = SharePreferenceManager.getInstance().getBooleanOrDefault("is_first_login", true);
        if (!isFirstLogin) {
            LoginNewViewModel.openMainIfNeeded();
        } else {
            ICheckCityService checkCityService = (ICheckCityService) ARouter.getInstance().build("/service/checkCity").navigation();
            if (checkCityService != null) {
                checkCityService.checkCity();
            }
        }
    }

    /**
     * Keeps pageState in step with visibility: true gives 1 and false gives 0.
     */
    public void setVerifyPage(boolean visible) {
        verifyPageVisible.set(visible);
        if (visible) {
            pageState.set(1);
        } else {
            pageState.set(0);
        }
    }

    public void setFromSplash(boolean splash) {
        fromSplash = splash;
    }

    public void setFromGuide(boolean fromGuide) {
        this.fromGuide = fromGuide;
    }

    public boolean isFromSplash() {
        return fromSplash;
    }

    public boolean isFromGuide() {
        return fromGuide;
    }

    /**
     * 设置验证码输入
     */
    public void setVerifyCode(String code) {
        ((VerifyViewModel) verifyComponent.getViewModel()).setInputText(code);
    }

    public void parseLoginParams(String loginParams) {
        // Empty input keeps the current event, and malformed JSON is swallowed, which also leaves
        // it unchanged.
        if (!TextUtils.isEmpty(loginParams)) {
            try {
                loginEvent = GsonUtil.getInstance().fromJson(loginParams, LoginEvent.class);
            } catch (Exception ignored) {
            }
        }
    }

    public LoginEvent getLoginEvent() {
        return loginEvent;
    }

    public void setLoginEvent(LoginEvent e) {
        loginEvent = e;
    }

    /**
     * 处理登录的结果
     */
    public void handleLoginResult(Resource<LoginInfoModel> resource, RawFragment fragment, boolean showLoadingInLoginView) {
        // Success requires a non-null resource with data and status 0; any other result is
        // ignored.
        if (resource != null && resource.data != null && resource.status == 0) {
            // 登录成功
            LoginInfoModel data = resource.data;
            UserHelper.getInstance().saveLoginInfo(data);
            saveWeChatUnionId(data);

            // Statistics get whichever user id is available, while APM and crash reporting get
            // getUserId.
            StatisticHelper.getInstance().setUserId(UserHelper.getInstance().getAnyUserId());
            APMManager.getInstance().setUserId(UserHelper.getInstance().getUserId());
            CrashReportHelper.setUserId(UserHelper.getInstance().getUserId());

            IRegisterPushService pushService = (IRegisterPushService) ARouter.getInstance().build("/service/regPush").navigation();
            if (pushService != null) {
                pushService.registerPushAlias(data.mUserId, data.mChdUserId);
            }

            // A default event is created so that subscribers receive a post even without
            // login_params.
            if (loginEvent == null) {
                loginEvent = new LoginEvent();
            }
            EventBus.getDefault().post(loginEvent);
            // This path runs the first-login check only when the caller asks for it, whereas
            // handleLoginSuccess decides by fromSplash.
            if (showLoadingInLoginView) {
                checkFirstLogin();
            }
        }
    }

    /**
     * 处理登录成功的事件
     */
    public void handleLoginSuccess(LoginInfoModel resource) {
        // Follows the same steps as handleLoginResult for an already-unwrapped model, and also
        // uploads the city and location. The model is dereferenced for the push alias, so it must
        // not be null.
        UserHelper.getInstance().saveLoginInfo(resource);
        LoginInfoModel data = resource;
        saveWeChatUnionId(data);

        StatisticHelper.getInstance().setUserId(UserHelper.getInstance().getAnyUserId());
        APMManager.getInstance().setUserId(UserHelper.getInstance().getUserId());
        CrashReportHelper.setUserId(UserHelper.getInstance().getUserId());
        uploadCityLocation();
        IRegisterPushService pushService = (IRegisterPushService) ARouter.getInstance().build("/service/regPush").navigation();
        if (pushService != null) {
            pushService.registerPushAlias(data.mUserId, data.mChdUserId);
        }

        if (loginEvent == null) {
            loginEvent = new LoginEvent();
        }
        EventBus.getDefault().post(loginEvent);
        if (fromSplash) {
            checkFirstLogin();
        }
    }

    /**
     * 打开app首页
     */
    private static void openMainIfNeeded() {
        // Acts only when no main activity is registered, so a main page that is already open is
        // left alone.
        if (BaseActivity.getMainActivity() == null) {
            LoginUtil.clearFirstLoginAndCheckCity();
        }
    }

    /**
     * 结束登录
     */
    public void finishLogin(RawFragment fragment) {
        // The first-login check runs first, then the keyboard is hidden and the cancel event
        // posted, and finally the page closes.
        if (fragment == null) {
            return;
        }
        checkFirstLogin();
        cancelLogin(fragment);
        fragment.finish();
    }

    /**
     * 取消登录
     */
    public void cancelLogin(RawFragment fragment) {
        if (fragment == null) {
            return;
        }
        Utils.hideKeyboard(fragment.getActivity());
        // The cancel event carries the pending loginEvent, which may be null.
        LoginCancelEvent event = new LoginCancelEvent(loginEvent);
        EventBus.getDefault().post(event);
    }

    /**
     * 登录窗是否从直达登录跳转
     */
    public void setFromDirectLogin(String fromDirectLoginType) {
        // Any non-empty string sets the flag, and null or "" clears it.
        if (TextUtils.isEmpty(fromDirectLoginType)) {
            fromDirectLogin = false;
        } else {
            fromDirectLogin = true;
        }
    }

    public boolean isFromDirectLogin() {
        return fromDirectLogin;
    }

    /**
     * 返回直达登录
     */
    public void backToDirectLogin(StatisticTrack.IPageType type) {
        new LoginBackToDirectClickTrack(type, fragment).commit();
        // Needs a bound fragment. The activity is closed only when quick login is supported;
        // otherwise a toast is shown and the page stays open.
        if (LoginManagerImpl.getInstance().isSupportQuickLogin()) {
            EventBus.getDefault().post(new BackToDirectLoginEvent());
            fragment.getActivity().finish();
        } else {
            ToastUtil.showShortToastRes(R.string.nc_login_back_direct_login_failed);
        }
    }

    private void saveWeChatUnionId(LoginInfoModel data) {
        // Takes the union id from the first non-null entry whose appId equals the fixed constant,
        // then stops. Null data, an empty list or no match saves nothing.
        if (data != null && !Utils.isListEmpty(data.wechatLoginInfos)) {
            for (WechatLoginInfo wechatLoginInfo : data.wechatLoginInfos) {
                if (wechatLoginInfo == null) {
                    continue;
                }
                if ("WECHAT_APP_ID_PLACEHOLDER".equals(wechatLoginInfo.appId)) {
                    UserHelper.getInstance().saveUnionId(wechatLoginInfo.unionId);
                    return;
                }
            }
        }
    }

    public void uploadCityLocation() {
        uploadLatLng(CityInfoHelper.getInstance().getCityIdString());
    }

    /**
     * 上传用户定位和城市ID
     */
    public void uploadLatLng(String cityId) {
        String latitude = LocationInfoHelper.getInstance().getLatitude();
        String longitude = LocationInfoHelper.getInstance().getLongitude();

        // A city id of "0" is sent as "-1".
        if ("0".equals(cityId)) {
            cityId = "-1";
        }

        // Nothing is uploaded when the latitude, longitude or city id is empty.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude) || TextUtils.isEmpty(cityId)) {
            return;
        }

        // For example, latitude "30.5" and longitude "114.3" give "30.5,114.3", which is
        // Base64-encoded without line wraps; the replace then strips any whitespace or '*'
        // characters.
        String userLocation = latitude + "," + longitude;
        String encodedLatLng = Base64.encodeToString(userLocation.getBytes(), Base64.NO_WRAP);
        encodedLatLng = encodedLatLng.replaceAll("[\\s*\t\n\r]", "");

        LoginManagerImpl
                .getInstance()
                .uploadLatLngInfo(encodedLatLng, cityId);
    }


    public StatisticTrack.IPageType getLoginPageType() {
        return LoginUtil.getLoginPhonePageType();
    }

    public StatisticTrack.IPageType getAlternatePageType() {
        return LoginUtil.getLoginCodePageType();
    }

    public void readLoginIntent(Intent intent) {
        // The extra must be a HashMap or absent, and a missing extra yields null; loginSource
        // defaults to 0.
        syncSubscribe = SharePreferenceManager.getInstance(Common.getInstance().getApplication()).getBooleanOrDefault("isSynchrSubscribe", false);
        loginSource = intent.getIntExtra("LOGIN_SOURCE_KEY", 0);
        extraParams = (HashMap<String, Object>) intent.getSerializableExtra("login_extra");
    }

    /**
     * 清除用户数据
     */
    public void clearUserData() {
        LoginManagerImpl.getInstance().cleanUserData();
    }

    /**
     * Both title-bar buttons do the same thing: they open the main page only when none exists.
     */
    public static class GuideClickListener implements TitleBarInfo.LeftBtnClick, TitleBarInfo.RightBtnClick {
        @Override
        public void onRightClick() {
            startMainActivity();
        }

        @Override
        public void onLeftClick() {
            startMainActivity();
        }

        private void startMainActivity() {
            LoginNewViewModel.openMainIfNeeded();
        }
    }
}
