/*
 * Runs a phone-and-verification-code login screen. Arguments fill the view model's user info, show
 * or hide the back-to-one-tap entry, and pick the title bar variant. Text watchers keep the phone
 * and code fields in step with the view model's UI state. Clicks go to the view model for login,
 * code sending, or exit. The observed results come back to handleLogin and handleAuthCode, which
 * toast, record tracks and clear the loading status. A keyboard listener, registered on creation
 * and removed in onDestroyPage, scrolls the form so the login button stays visible.
 */
package com.cylavik.nc.login.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.event.BackToDirectLoginEvent;
import com.cylavik.nc.core.model.UserInfoModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.databinding.LoginFragmentBinding;
import com.cylavik.nc.login.directlogin.DirectLoginHelper;
import com.cylavik.nc.login.track.GetVerifyCodeTrack;
import com.cylavik.nc.login.track.LoginBackToDirectClickTrack;
import com.cylavik.nc.login.track.LoginCancelCrossTrack;
import com.cylavik.nc.login.track.LoginResponseTrack;
import com.cylavik.nc.login.track.LoginSuccessTrack;
import com.cylavik.nc.login.track.LoginUserServiceClickTrack;
import com.cylavik.nc.login.track.PhoneInputTrack;
import com.cylavik.nc.login.track.VerifyCodeInputTrack;
import com.cylavik.nc.login.track.PhoneCancelTrack;
import com.cylavik.nc.login.viewmodel.LoginViewModel;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.base.AppManager;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.ToastUtil;
import common.core.utils.preference.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

/**
 * 登录
 */
public class LoginFragment extends RawFragment<LoginViewModel> {
    private static final String TAG = "LoginFragment";

    /**
     * Address opened through goToServiceAgreement when the user-agreement text is tapped.
     */
    public static final String USER_SERVICE_URL = "https://uc.login-portal.example/u/login/agreement";

    /**
     * Address opened through goToServiceAgreement when the privacy text is tapped.
     */
    public static final String PRIVACY_SERVICE_URL = "https://uc.login-portal.example/u/login/privacyRight";

    /**
     * Latest phone text, written only by the phone watcher; it stays null until the first edit, so
     * login or sendAuthCode can receive null.
     */
    private String mPhone;

    /**
     * Latest code text, written only by the code watcher; it is null until the first edit.
     */
    private String mCode;

    /**
     * Set by initPageType and passed to every track event, so it must be set before any watcher or
     * click can fire.
     */
    private StatisticTrack.IPageType mPageType;

    // 首次登录的标志位
    public static final String FIRST_LOGIN = "first_login";

    /**
     * Created in onCreateViewIpl; the keyboard listener and the click and result handlers all
     * dereference it, so they rely on the view having been created.
     */
    private LoginFragmentBinding mFragmentLoginBinding;

    @Override
    public View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GLog.f(TAG, "onCreateViewIpl");
        mFragmentLoginBinding = LoginFragmentBinding.inflate(inflater);
        mFragmentLoginBinding.setView(this);

        Bundle bundle = getArguments();
        String type = "";
        // Without arguments, user info is not set and the back-to-direct-login entry stays hidden.
        if (bundle != null) {
            // 解析登录参数
            viewModel.setUserInfoFromJson(bundle.getString("login_params"));
            type = bundle.getString("from_direct_login_type");
        }

        // The back-to-direct-login entry appears only when the caller supplied a non-empty
        // from_direct_login_type.
        if (TextUtils.isEmpty(type)) {
            mFragmentLoginBinding.tvBackToDirectLogin.setVisibility(View.GONE);
        } else {
            mFragmentLoginBinding.tvBackToDirectLogin.setVisibility(View.VISIBLE);
        }

        // Runs before the listeners are attached so track events never receive a null page type.
        initPageType();

        // 初始化标题
        initTitleBar(bundle);

        mFragmentLoginBinding.setUiState(viewModel.uiState);

        initBind();

        mFragmentLoginBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhone = s.toString();
                // 清除按钮
                viewModel.uiState.phoneEmpty.set(TextUtils.isEmpty(mPhone));
                // 发送验证码按钮
                viewModel.uiState.phoneValid.set(!TextUtils.isEmpty(mPhone) && mPhone.length() == 11);
                // Commits on every text change that leaves exactly 11 characters, so replacing one
                // digit in a full number records the event again.
                if (!TextUtils.isEmpty(mPhone) && mPhone.length() == 11) {
                    new PhoneInputTrack(LoginFragment.this, mPageType).asyncCommit();
                }
                // 更新登录按钮状态
                viewModel.updateLoginButtonState(mPhone, mCode);
            }
        });

        mFragmentLoginBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mCode = s.toString();
                // Records the code-entered event whenever the code is exactly 6 characters long.
                if (!TextUtils.isEmpty(mCode) && 6 == mCode.length()) {
                    new VerifyCodeInputTrack(LoginFragment.this, mPageType).asyncCommit();
                }
                // 清除按钮
                viewModel.uiState.codeEmpty.set(TextUtils.isEmpty(mCode));
                // 更新登录按钮状态
                viewModel.updateLoginButtonState(mPhone, mCode);
            }
        });


        // Focus also commits PhoneInputTrack, so a single session can record it both on focus and
        // on reaching 11 characters.
        mFragmentLoginBinding.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                new PhoneInputTrack(this, mPageType).asyncCommit();
            }
        });


        // Paired with removeKeyboardListener in onDestroyPage.
        addKeyboardListener(mKeyboardListener);
        return mFragmentLoginBinding.getRoot();
    }

    /**
     * Accumulates across keyboard callbacks while the keyboard is up and returns to 0 when it
     * hides.
     */
    private int scrollToPosition = 0;
    // 键盘弹出时滚动页面，使登录按钮不被遮挡
    private BaseActivity.KeyboardListener mKeyboardListener = (keyboardHeight) -> {
        if (keyboardHeight > 0) {
            int[] location = new int[2];
            mFragmentLoginBinding.tvLogin.getLocationInWindow(location);
            Rect rect = new Rect();
            mFragmentLoginBinding.scrollView.getWindowVisibleDisplayFrame(rect);
            // Overlap of the login button's bottom edge, plus a 20dp margin, past the visible
            // frame. Example: top 1500, height 120, visible bottom 1400, margin 60px gives
            // 1500+120-1400+60 = 280px to scroll.
            int heightDiffer = location[1] + mFragmentLoginBinding.tvLogin.getHeight() - rect.bottom + DisplayUtil.dpToPx(20.0F);
            // Zero or negative means the button is already clear, so the previous offset is kept.
            if (heightDiffer > 0) {
                scrollToPosition += heightDiffer;
            }
        } else {
            scrollToPosition = 0;
        }
        // Runs in both branches, so hiding the keyboard scrolls back to the top.
        mFragmentLoginBinding.scrollView.scrollTo(0, scrollToPosition);
    };

    /**
     * 登录界面title设置
     * 根据login_special_params中的first_login切换标题栏控件
     *
     * @param bundle
     */
    private void initTitleBar(Bundle bundle) {
        // Visibility changes only for a present, non-empty and parseable login_special_params;
        // otherwise the layout defaults stay.
        if (bundle != null) {
            String specialParams = bundle.getString("login_special_params");
            if (!TextUtils.isEmpty(specialParams)) {
                try {
                    JSONObject jsonObject = new JSONObject(specialParams);
                    // A missing first_login key counts as false, which shows the back arrow and
                    // hides the title and action.
                    boolean isFirstLogin = jsonObject.optBoolean(FIRST_LOGIN, false);
                    if (isFirstLogin) {
                        mFragmentLoginBinding.titleBar.tvTitle.setVisibility(View.VISIBLE);
                        mFragmentLoginBinding.titleBar.tvAction.setVisibility(View.VISIBLE);
                        mFragmentLoginBinding.titleBar.ivBack.setVisibility(View.GONE);
                    } else {
                        mFragmentLoginBinding.titleBar.tvTitle.setVisibility(View.GONE);
                        mFragmentLoginBinding.titleBar.tvAction.setVisibility(View.GONE);
                        mFragmentLoginBinding.titleBar.ivBack.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged and the title bar is left as inflated.
                    e.printStackTrace();
                }
            }
        }
    }

    private void initBind() {
        // Both observers are bound to this fragment's lifecycle and feed the two result handlers
        // below.
        viewModel.getLoginResult().observe(this, this::handleLogin);
        viewModel.getAuthCodeResult().observe(this, this::handleAuthCode);
        viewModel.uiState.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 1: 请求中
                if (sender instanceof ObservableInt && ((ObservableInt) sender).get() == 1) {
                    LoadingDialogUtil.getInstance().show(getContext());
                } else {
                    LoadingDialogUtil.getInstance().dismiss();
                }
            }
        });

        // 是否是新的登录流程
        if (!PreferenceHelper.getInstance().getBoolean("is_new_login_process", false)) {
            viewModel.uiState.agreementChecked.set(true);
        }
    }

    @Override
    protected LoginViewModel onCreateTopViewModel() {
        return new LoginViewModel(this);
    }

    private void handleLogin(Resource<UserInfoModel> result) {
        // Cleared first so the loading dialog closes whatever the outcome.
        viewModel.uiState.status.mStatus.set(0);
        String resultText = "";
        // Status 0 with data means success and closes the page. Status 0 without data, or any
        // other status with a message, shows that message. Null or message-less results show the
        // generic failure text.
        if (result != null && result.status == 0) {
            if (result.data != null) {
                ToastUtil.showShortToastRes(R.string.nc_login_login_success);
                Utils.hideKeyboard(getActivity());
                resultText = ResourceUtil.getString(R.string.nc_login_login_success);
                new LoginSuccessTrack(this, result.data.phone, mPageType).asyncCommit();
                finish();
            } else {
                resultText = result.message;
                ToastUtil.showShortToast(result.message);
            }
        } else if (result != null && result.message != null) {
            resultText = result.message;
            ToastUtil.showShortToast(result.message);
        } else {
            resultText = ResourceUtil.getString(R.string.nc_login_login_failed);
            ToastUtil.showShortToastRes(R.string.nc_login_login_failed);
        }
        // Every branch reaches this track with its text, and the view model then receives the
        // result, including null.
        new LoginResponseTrack(this, resultText, mPageType).asyncCommit();
        viewModel.onLoginResult(result, this);
    }

    private void handleAuthCode(Resource<CommonModel> result) {
        // Clears the loading state whatever the outcome.
        viewModel.uiState.status.mStatus.set(0);
        if (result != null) {
            if (result.status == 0) {
                ToastUtil.showShortToastRes(R.string.nc_login_send_code_success);
            } else if (result.status == 1 || result.status == 3) {
                ToastUtil.showShortToast(result.message);
                viewModel.resetCodeButton();
            }
        } else {
            // A null result is treated as a send failure, and the button is reset so the user can
            // retry.
            ToastUtil.showShortToastRes(R.string.nc_login_send_code_failed);
            viewModel.resetCodeButton();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Recorded even when no view model exists and the back press falls through unhandled.
        new LoginCancelCrossTrack(this, mPageType).asyncCommit();
        if (viewModel != null) {
            viewModel.exitLogin(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean onClickImpl(View v) {
        // Runs for every click, before the view id is checked.
        Utils.hideKeyboard(getActivity());
        // Application context, used only for the one-tap availability check below.
        Context context = AppManager.getInstance().getAppContext();
        int id = v.getId();
        if (id == R.id.tv_login) {
            if (viewModel.uiState.agreementChecked.get()) {
                viewModel.login(mPhone, mCode);
            } else {
                // An unchecked agreement hands the activity, phone, code and page type to the view
                // model instead of logging in directly.
                viewModel.confirmAndLogin(getActivity(), this, mPhone, mCode, mPageType);
            }
        } else if (id == R.id.tv_send_code) {
            new GetVerifyCodeTrack(this, mPageType).asyncCommit();
            viewModel.sendAuthCode(mPhone);
        } else if (id == R.id.iv_back) {
            new LoginCancelCrossTrack(this, mPageType).asyncCommit();
            viewModel.exitLogin(this);
        } else if (id == R.id.tv_action || id == R.id.iv_more) {
            new PhoneCancelTrack(this, mPageType).asyncCommit();
            viewModel.exitLogin(this);
        } else if (id == R.id.tv_user_service) {
            goToServiceAgreement(USER_SERVICE_URL);
        } else if (id == R.id.tv_privacy_service) { //隐私权益和服务协议
            goToServiceAgreement(PRIVACY_SERVICE_URL);
        } else if (id == R.id.tv_back_to_direct_login) { //返回到一键登录
            new LoginBackToDirectClickTrack(mPageType, this).asyncCommit();
            // When one-tap login is available, the event is posted and the host activity closes;
            // otherwise only a toast appears and the user stays here.
            if (DirectLoginHelper.isDirectLoginAvailable(context)) {
                EventBus.getDefault().post(new BackToDirectLoginEvent());
                getActivity().finish();
            } else {
                ToastUtil.showShortToastRes(R.string.nc_login_back_direct_login_failed);
            }
        } else if (id == R.id.iv_check) {
            // Toggles the agreement state that the login branch above reads.
            viewModel.uiState.agreementChecked.set(!viewModel.uiState.agreementChecked.get());
            new LoginUserServiceClickTrack(this, mPageType).asyncCommit();
        }
        // The base handler still runs after any branch, matched or not.
        return super.onClickImpl(v);
    }

    private void goToServiceAgreement(String url) {
        Bundle bundle = new Bundle();
        // The HTML route reads url and an empty title from the bundle nested under the params key.
        bundle.putString("url", url);
        bundle.putString("title", "");
        ARouter.getInstance().build("/nc_html/html").withBundle("params", bundle).navigation();
    }

    @Override
    public void onDestroyPage() {
        GLog.f(TAG, "onDestroyPage");
        // Stops the code countdown and detaches the keyboard listener before the base teardown.
        viewModel.cancelCountDown();
        removeKeyboardListener(mKeyboardListener);
        super.onDestroyPage();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        // Re-reads the preference on each call, so the reported type follows the current
        // is_first_login value.
        initPageType();
        if (mPageType != null) {
            return mPageType.getPageType();
        }
        return PageType.LOGIN.getPageType();
    }

    /**
     * 根据是否首次登录设置页面类型
     */
    private void initPageType() {
        // An absent preference counts as a first login, so a fresh install reports LOGIN_FIRST.
        boolean isFirstLogin = PreferenceHelper.getInstance().getBoolean("is_first_login", true);
        if (isFirstLogin) {
            mPageType = PageType.LOGIN_FIRST;
        } else {
            mPageType = PageType.LOGIN;
        }
    }
}
