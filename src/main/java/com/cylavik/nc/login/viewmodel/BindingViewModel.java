/*
 * Drives the phone-binding screen. It validates phone and code input, requests a verification
 * code, runs a resend countdown, and submits a WeChat bind request whose results arrive through
 * the two repositories' LiveData. Login-flow state is not kept here; it is forwarded to a private
 * LoginNewViewModel created without a fragment, which handles the bind result, the first-login
 * check and the login event. Observers read the viewHolder fields that these methods update:
 * codeText, loginEnabled, status and loading.
 */
package com.cylavik.nc.login.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.socialize.LoginHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.wechat.bind.network.WeChatBindRepositoryImpl;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.model.AuthCodeRepository;
import com.cylavik.nc.login.pojo.LoginViewHolder;
import com.cylavik.nc.login.view.BindingFragment;

import common.core.event.LoginEvent;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

public class BindingViewModel extends AndroidViewModel implements IViewModel {
    public final LoginViewHolder viewHolder = new LoginViewHolder();
    private LoginNewViewModel loginNewViewModel;

    /**
     * Runs 60200 ms with 1000 ms ticks, so integer division makes the first tick, with about 60200
     * ms left, show 60 rather than 59. onFinish then restores the label and re-enables the button.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60200, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long i = millisUntilFinished / 1000;
            String codeText = String.format(TextUtil.getString4(R.string.nc_login_retry_send_code), i);
            viewHolder.codeText.set(codeText);
        }

        @Override
        public void onFinish() {
            viewHolder.codeText.set(TextUtil.getString4(R.string.nc_login_get_code));
            viewHolder.loginEnabled.set(true);
        }
    };

    private AuthCodeRepository authCodeRepository;

    private WeChatBindRepositoryImpl weChatBindRepository;

    public BindingViewModel(Application application) {
        super(application);
        // No fragment is passed, so this instance only serves the state setters, the result
        // handling and the first-login check used below.
        loginNewViewModel = new LoginNewViewModel();
        authCodeRepository = new AuthCodeRepository();
        weChatBindRepository = new WeChatBindRepositoryImpl();
    }

    public MutableLiveData<Resource<CommonModel>> getAuthCodeResult() {
        return authCodeRepository.getResultLiveData();
    }

    public MutableLiveData<Resource<LoginInfoModel>> getWeChatBindResult() {
        return weChatBindRepository.getBindUserLiveData();
    }

    public void setLoginType(LoginHelper loginHelper) {
        if (loginHelper == null) {
            return;
        }
        loginHelper.login(2);
    }

    public void submitWeChatBind(String phoneNumber, String code, String accessToken) {
        if (!validatePhoneAndCode(phoneNumber, code)) {
            return;
        }
        // Status is set before the request, and the bind result comes back through
        // getWeChatBindResult.
        viewHolder.status.mStatus.set(1);
        weChatBindRepository.bindUser(code, true, phoneNumber, accessToken);
    }

    public void sendAuthCode(String phoneNumber) {
        if (!validatePhone(phoneNumber)) {
            return;
        }
        // The send button stays disabled until the countdown's onFinish or resetCountdown
        // re-enables it; the code result arrives through getAuthCodeResult.
        viewHolder.status.mStatus.set(1);
        viewHolder.loginEnabled.set(false);
        authCodeRepository.requestAuthCode(phoneNumber);
        startCountdown();
    }

    private void startCountdown() {
        countDownTimer.start();
    }

    public void cancelCountdown() {
        countDownTimer.cancel();
    }


    public void setFromSplash(boolean splash) {
        if (loginNewViewModel == null) {
            return;
        }
        loginNewViewModel.setFromSplash(splash);
    }

    public void setFromGuide(boolean fromGuide) {
        if (loginNewViewModel == null) {
            return;
        }
        loginNewViewModel.setFromGuide(fromGuide);
    }

    /**
     * The inner view model posts this event after a successful bind.
     */
    public void handleLoginEvent(LoginEvent loginEvent) {
        if (loginNewViewModel == null) {
            return;
        }
        loginNewViewModel.setLoginEvent(loginEvent);
    }

    private boolean validatePhoneAndCode(String phoneNumber, String code) {
        if (!validatePhone(phoneNumber)) {
            return false;
        }
        // Codes must be exactly six characters, so "12345" or "1234567" gets the correct-code
        // toast, while an empty code gets the must-not-be-null toast. Each failure shows one toast
        // and stops the submit.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToastRes(R.string.nc_login_code_must_not_null);
            return false;
        } else if (code.length() != 6) {
            ToastUtil.showShortToastRes(R.string.nc_login_please_input_correct_code);
            return false;
        }
        return true;
    }

    private boolean validatePhone(String phoneNumber) {
        // An empty input and a non-mobile number each show their own toast.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showShortToastRes(R.string.nc_login_please_input_phone);
            return false;
        } else if (!Utils.isMobileNumber(phoneNumber)) {
            ToastUtil.showShortToastRes(R.string.nc_login_please_check_phone);
            return false;
        }
        return true;
    }

    public void handleBindResult(Resource<LoginInfoModel> resource, BindingFragment bindingFragment, boolean showLoadingInLoginView) {
        if (loginNewViewModel == null) {
            return;
        }
        // Success means status 0 with data; the first-login check then runs only when
        // showLoadingInLoginView is true.
        loginNewViewModel.handleLoginResult(resource, bindingFragment, showLoadingInLoginView);
    }

    public void finishBinding(RawFragment jumpFragment) {
        // When the fragment is detached from its activity, the method returns without hiding the
        // keyboard or finishing.
        if (jumpFragment == null || jumpFragment.getActivity() == null) {
            return;
        }
        Utils.hideKeyboard(jumpFragment.getActivity());
        // This check does nothing if setFromGuide(true) was forwarded earlier.
        loginNewViewModel.checkFirstLogin();
        jumpFragment.finish();
    }

    /**
     * 校验手机号和验证码输入
     */
    public void updateSubmitEnabled(String phoneNumber, String code) {
        // loading becomes true only when both lengths pass and false otherwise, so it follows
        // every edit.
        if (Utils.isPhoneLength(phoneNumber) && Utils.isVerifyCodeLength(code)) {
            viewHolder.loading.set(true);
        } else {
            viewHolder.loading.set(false);
        }
    }

    /**
     * 重置倒计时
     */
    public void resetCountdown() {
        // Unlike onFinish, this also stops a running timer, so a later tick cannot overwrite the
        // restored label.
        cancelCountdown();
        viewHolder.codeText.set(TextUtil.getString4(R.string.nc_login_get_code));
        viewHolder.loginEnabled.set(true);
    }
}
