/*
 * Drives the login screen: it switches between phone and verification-code modes through two
 * sub-components, sends codes behind a countdown on the send button, and queues login requests
 * whose results land in a LiveData. After a successful login it saves the session, then opens a
 * guide page or resets the first-login flag. initComponents has to run before bindComponents,
 * switchLoginMode and setPhoneNumber, which dereference the components. The userInfo record is
 * posted on EventBus after login and turned into a ClueInfo on exit.
 */
package com.cylavik.nc.login.viewmodel;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.login.api.LoginClient;
import com.cylavik.nc.login.model.AuthCodeRepository;
import com.cylavik.nc.login.pojo.LoginViewHolder;
import com.cylavik.nc.login.track.LoginServiceDialogBessenTrack;
import com.cylavik.nc.login.track.LoginServiceDialogClickTrack;
import common.core.network.model.CommonModel;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.apm.APMManager;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.nc.arouter.track.ClueInfo;
import com.cylavik.nc.arouter.track.TrackPlaceholder;
import com.cylavik.nc.core.base.TitleBarInfo;
import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.core.crash.CrashReportHelper;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.model.UserInfoModel;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.phone.PhoneComponent;
import com.cylavik.nc.login.phone.viewmodel.PhoneViewModel;
import com.cylavik.nc.login.component.LoginComponent;
import com.cylavik.nc.login.component.view.VerifyView;
import com.cylavik.nc.login.component.viewmodel.VerifyViewModel;
import com.cylavik.nc.login.directlogin.PhoneUtil;
import com.cylavik.nc.login.page.LoginPageHelper;
import com.cylavik.nc.login.track.ActivityClickTrack;
import com.cylavik.nc.login.track.ActivityPageLoadTrack;
import com.cylavik.nc.login.view.LoginNewFragment;
import com.cylavik.statistic.StatisticManager;
import com.cylavik.statistic.StatisticTrack;

import common.core.base.AppManager;
import common.core.model.Record;
import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtils;
import common.core.utils.ToastUtils;
import common.core.utils.preference.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;

public class LoginViewModel implements ViewModelMarker{

    public ObservableInt loginMode = new ObservableInt(0);// 0:手机号登录， 1：验证码登录
    /**
     * setVisibility sets this and loginMode together: true gives 1 (code login), false gives 0.
     */
    public ObservableBoolean visible = new ObservableBoolean(false);
    /**
     * Set only by the one-argument constructor and used by switchLoginMode and backToDirectLogin.
     * showGuideOrFinish and exitLogin use their own fragment argument instead.
     */
    private Fragment fragment;
    private boolean fromSplash;

    public LoginViewModel() {
    }

    public LoginViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    // 子模块MVVM
    public PhoneComponent phoneComponent;
    public LoginComponent codeComponent;

    /**
     * Posted on EventBus after a successful login and turned into a ClueInfo by exitLogin. It
     * stays null until setUserInfo, a parseable setUserInfoFromJson call or a successful login
     * fills it.
     */
    private Record userInfo;

    private boolean directLogin;

    static void handleSkipClick() {
        resetFirstLoginIfNoActivity();
    }

    // 初始化子模块
    public void initComponents() {
        // Fresh components replace any earlier ones, so bindComponents has to run again after
        // this.
        phoneComponent = new PhoneComponent();
        codeComponent = new LoginComponent();
    }

    // 绑定子模块
    public void bindComponents() {
        ((PhoneViewModel) phoneComponent.getViewModel()).setController(this);
        ((VerifyViewModel) codeComponent.getViewModel()).setNavigator(this);
    }

    // 切换登录模式
    public void switchLoginMode(int loginMode) {
        // 0 slides the phone number out; 1 slides it in and records a page load under the current
        // code page type; any other value does nothing.
        if (loginMode == 0) {
            ((VerifyView) codeComponent.getView()).slideOutPhoneNumber();
        } else if (loginMode == 1) {
            ((VerifyView) codeComponent.getView()).slideInPhoneNumber();
            new ActivityPageLoadTrack(getCodePageType(), fragment).asyncCommit();
        }
    }

    /**
     * The guide opens only when the screen came from the splash, a guide URL is stored and not
     * blanked by a downgrade, and the first-login flag is still true, as with fromSplash true, a
     * stored URL and an unset flag. Otherwise a non-null fragment leads to the first-login reset,
     * which still happens only when no main activity exists.
     */
    private void showGuideOrFinish(RawFragment fragment) {
        String defaultUrl = PreferenceHelper.getInstance().getString("key_guide_url", "");
        boolean isFirstLogin = PreferenceHelper.getInstance().getBoolean("is_first_login", true);
        if (ConfigManager.isDowngraded()) {
            defaultUrl = "";
        }
        if (fromSplash && !TextUtils.isEmpty(defaultUrl) && isFirstLogin) {
            openGuidePage(defaultUrl);
        } else if (fragment != null) {
            resetFirstLoginIfNoActivity();
        }
    }

    private void openGuidePage(String url) {
        // Clearing the flag before navigating keeps a later showGuideOrFinish call from opening
        // the guide a second time.
        PreferenceHelper.getInstance().putBoolean("is_first_login", false);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", "");
        bundle.putBoolean("back_button", false);
        TitleBarInfo titleBarInfo = new TitleBarInfo();
        titleBarInfo.title = "帮我选车";
        titleBarInfo.rightButtonText = "跳过";
        titleBarInfo.isSkip = true;
        // One handler serves both title bar buttons, so skip and back both run handleSkipClick.
        BackClickHandler backClickHandler = new BackClickHandler();
        titleBarInfo.onRightClick = backClickHandler;
        titleBarInfo.onLeftClick = backClickHandler;
        bundle.putSerializable("title_bar_info", titleBarInfo);
        ARouter.getInstance()
                .build("/nc_html/html")
                .withBundle("params", bundle)
                .navigation(AppManager.getInstance().getAppContext());
    }

    public void setVisibility(boolean visible) {
        this.visible.set(visible);
        if (visible) {
            loginMode.set(1);
        } else {
            loginMode.set(0);
        }
    }

    public void setFromSplash(boolean fromSplash) {
        this.fromSplash = fromSplash;
    }

    /**
     * 验证码登录，预填手机号
     */
    public void setPhoneNumber(String phoneNumber) {
        ((VerifyViewModel) codeComponent.getViewModel()).setPhone(phoneNumber);
    }

    /**
     * Empty or null json leaves userInfo as it was. A parse failure does the same, since the
     * exception is thrown before the assignment.
     */
    public void setUserInfoFromJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                this.userInfo = GsonUtils.getInstance().fromJson(json, Record.class);
            } catch (Exception e) {
                //ignore parse error
            }
        }
    }

    public void setUserInfo(Record userInfo) {
        this.userInfo = userInfo;
    }

    public void onLoginResult(Resource<UserInfoModel> resource, RawFragment fragment) {
        // Only status 0 with non-null data counts as success; any other result leaves this method
        // without effect.
        if (resource != null && resource.data != null && resource.status == 0) {
            UserInfoModel data = resource.data;
            UserSession userSession = UserSession.getInstance();
            // The session is saved first because the APM and crash setters below read the new id
            // back from UserSession.
            userSession.saveUserInfo(data.phone, data.userId, data.chdUserId, data.userName, data.token, data.expireTime);

            StatisticManager.getInstance().setUserId(data.userId);
            APMManager.getInstance().setUserId(UserSession.getInstance().getUserId());
            CrashReportHelper.setUserId(UserSession.getInstance().getUserId());

            // When no push service is routed, alias registration is skipped and login continues.
            IRegisterPushService service = (IRegisterPushService) ARouter.getInstance()
                    .build("/service/regPush").navigation();
            if (service != null) {
                service.registerPushAlias(data.userId, data.chdUserId);
            }

            // An empty Record stands in when no user info was supplied, so the EventBus post never
            // carries null.
            if (this.userInfo == null) {
                this.userInfo = new Record();
            }
            EventBus.getDefault().post(this.userInfo);

            showGuideOrFinish(fragment);
        }
    }

    /**
     * 只有栈中的 MainActivity 都不存在了，还原 First-Login
     */
    private static void resetFirstLoginIfNoActivity() {
        if (BaseActivity.getMainActivity() == null) {
            // This also runs the routed city check, so both the flag reset and the check depend on
            // no main activity existing.
            LoginPageHelper.resetFirstLogin();
        }
    }

    /**
     * 退出登录流程
     */
    public void exitLogin(RawFragment fragment) {
        // A null fragment skips everything, including the guide decision and the clue post.
        if (fragment == null) {
            return;
        }
        showGuideOrFinish(fragment);

        fragment.finish();
        CommonUtils.hideKeyboard(fragment.getActivity());

        ClueInfo clueInfo = ClueInfo.fromModel(this.userInfo);
        EventBus.getDefault().post(clueInfo);
    }

    public void backToDirectLogin(StatisticTrack.IPageType pageType) {
        // The click is recorded before the mobile-data check, so it counts even when the return
        // fails.
        new ActivityClickTrack(pageType, fragment).asyncCommit();
        // Returning to direct login needs mobile data; then a TrackPlaceholder event is posted and
        // the host activity is finished. Otherwise only a toast appears and the screen stays.
        if (PhoneUtil.isMobileDataEnabled(fragment.getContext())) {
            EventBus.getDefault().post(new TrackPlaceholder());
            fragment.getActivity().finish();
        } else {
            ToastUtils.showResId(R.string.nc_login_back_direct_login_failed);
        }
    }

    public void setDirectLoginType(String directLogin) {
        if (TextUtils.isEmpty(directLogin)) {
            this.directLogin = false;
        } else {
            this.directLogin = true;
        }
    }

    public boolean isDirectLogin() {
        return directLogin;
    }

    private static class BackClickHandler implements TitleBarInfo.LeftBtnClick, TitleBarInfo.RightBtnClick {

        @Override
        public void onRightClick() {
            handleClick();
        }

        @Override
        public void onLeftClick() {
            handleClick();
        }

        private void handleClick() {
            LoginViewModel.handleSkipClick();
        }
    }

    // 手机号验证码登录页（LoginFragment）
    public final LoginViewHolder uiState = new LoginViewHolder();

    /**
     * Written by the ApiCallback that login enqueues; observers read it through getLoginResult.
     */
    private final MutableLiveData<Resource<UserInfoModel>> loginResult = new MutableLiveData<>();

    /**
     * Created lazily by authCodeRepository(). Go through that method, since this field is null
     * until its first call.
     */
    private AuthCodeRepository authCodeRepository;

    /**
     * 60200 ms, so that the first tick reads 60 s.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60200, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates to whole seconds, so 45800 ms left reads 45.
            uiState.codeText.set(String.format(TextUtil.getString4(R.string.nc_login_retry_send_code),
                    millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            resetCodeButton();
        }
    };

    public MutableLiveData<Resource<UserInfoModel>> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<Resource<CommonModel>> getAuthCodeResult() {
        // This creates the repository if needed, so observers can attach before any code is
        // requested.
        return authCodeRepository().getResultLiveData();
    }

    private AuthCodeRepository authCodeRepository() {
        if (authCodeRepository == null) {
            authCodeRepository = new AuthCodeRepository();
        }
        return authCodeRepository;
    }

    /**
     * 登录按钮：an 11-digit phone and a code.
     */
    public void updateLoginButtonState(String phone, String code) {
        // Only presence and length are checked here; the full mobile-number check runs in
        // checkPhone when sending a code or logging in.
        uiState.loginEnabled.set(!TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(code));
    }

    /**
     * Shows exactly one toast when it returns false: one message for an empty phone, another for a
     * number that fails Utils.isMobileNumber.
     */
    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToastRes(R.string.nc_login_please_input_phone);
            return false;
        } else if (!Utils.isMobileNumber(phone)) {
            ToastUtil.showShortToastRes(R.string.nc_login_please_check_phone);
            return false;
        }
        return true;
    }

    /**
     * 发送验证码: the send button counts down from the request on; resetCodeButton frees it.
     */
    public void sendAuthCode(String phone) {
        if (!checkPhone(phone)) {
            return;
        }
        // The button is disabled and the countdown started as soon as the request is queued,
        // without waiting for its response, so a failed request still counts down until reset.
        uiState.status.mStatus.set(1);
        uiState.codeEnabled.set(false);
        authCodeRepository().requestAuthCode(phone);
        countDownTimer.start();
    }

    public void resetCodeButton() {
        countDownTimer.cancel();
        uiState.codeText.set(TextUtil.getString4(R.string.nc_login_get_code));
        uiState.codeEnabled.set(true);
    }

    public void cancelCountDown() {
        countDownTimer.cancel();
    }

    public void login(String phone, String code) {
        if (!checkPhone(phone)) {
            return;
        }
        // Only the phone is validated before the call; the outcome, success or failure, arrives
        // through loginResult rather than here.
        uiState.status.mStatus.set(1);
        LoginClient.getInstance().getService().appLogin(phone, code).enqueue(new ApiCallback<>(loginResult));
    }

    /**
     * The agreement is unchecked: the service dialog asks first, and its confirm checks the
     * agreement and logs in.
     */
    public void confirmAndLogin(Activity activity, Fragment fragment, String phone, String code,
                                StatisticTrack.IPageType pageType) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new LoginServiceDialogBessenTrack(fragment, pageType).commit();
        final String positiveButton = ResourceUtil.getString2(R.string.nc_login_user_service_dialog_confirm);
        final String negativeButton = ResourceUtil.getString2(R.string.nc_login_user_service_dialog_cancel);
        // Confirm ticks the agreement, records the click, then logs in with the phone and code
        // captured when the dialog opened, so login still validates the phone. Cancel only records
        // its click and leaves the agreement unchecked.
        new SimpleDialog.Builder(activity).setType(2)
                .setTheme(R.layout.nc_login_confirm_dialog)
                .setPositiveButton(positiveButton, view -> {
                    uiState.agreementChecked.set(true);
                    new LoginServiceDialogClickTrack(fragment, pageType, positiveButton).commit();
                    login(phone, code);
                })
                .setNegativeButton(negativeButton,
                        view -> new LoginServiceDialogClickTrack(fragment, pageType, negativeButton).commit())
                .build().show();
    }

    /**
     * Both getters re-read the flag and the main activity on each call, so repeated calls can
     * return different page types.
     */
    public StatisticTrack.IPageType getPhonePageType() {
        return LoginPageHelper.getLoginPhonePageType();
    }

    public StatisticTrack.IPageType getCodePageType() {
        return LoginPageHelper.getLoginCodePageType();
    }
}
