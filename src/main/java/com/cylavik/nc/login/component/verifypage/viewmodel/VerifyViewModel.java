/*
 * Drives the verification-code screen of the login flow. It starts a phone code request and runs a
 * one-minute countdown that rewrites the shared LoginViewHolder observables. It also submits the
 * phone and code to the login repository and hands results and page-tracking types to the parent
 * LoginNewViewModel. setLoginViewModel must be called before setCountingDown, bindFragment,
 * hasPendingVerify or submitPage, because those methods use the parent without a null check.
 * observeAuthCode must be called before sendAuthCode, which uses the repository that
 * observeAuthCode creates.
 */
package com.cylavik.nc.login.component.verifypage.viewmodel;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.model.AuthCodeRepository;
import com.cylavik.nc.login.model.LoginRepository;
import com.cylavik.nc.login.pojo.LoginViewHolder;
import com.cylavik.nc.login.track.VerifyViewSendCodeShowTrack;
import com.cylavik.nc.login.view.LoginNewFragment;
import com.cylavik.nc.login.viewmodel.LoginNewViewModel;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.TextUtil;

public class VerifyViewModel implements IViewModel {

    /**
     * Observable state that the layout binds to. The timer and the login and send methods write to
     * it, so the view updates through data binding rather than through direct view calls.
     */
    public final LoginViewHolder viewHolder = new LoginViewHolder();
    public String inputText;

    private AuthCodeRepository authCodeRepository;
    private LoginNewViewModel loginViewModel;
    private LoginRepository loginRepository = new LoginRepository();
    /**
     * Counts down from 60200 ms in 1000 ms steps. Because of integer division, the first tick
     * shows 60 seconds (60200 / 1000 = 60). Both setCountingDown and sendAuthCode start this same
     * timer, and cancelCountDown stops it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60200, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: for example, 42999 ms becomes 42.
            long second = millisUntilFinished / 1000;
            String text = String.format(TextUtil.getString4(R.string.nc_login_count_down), second);
            viewHolder.codeText.set(text);
            // Each tick sets loginEnabled and agreementChecked to true again. In the phone
            // binding, loginEnabled drives the send-code button's enabled state and colours, and
            // agreementChecked drives its visibility.
            viewHolder.loginEnabled.set(true);
            viewHolder.agreementChecked.set(true);
        }

        @Override
        public void onFinish() {
            // When the count ends, a send-code-shown tracking event is committed with the current
            // page type, which is null if no parent is set. The button text then switches to the
            // retry prompt.
            new VerifyViewSendCodeShowTrack(getPageType()).commit();
            viewHolder.codeText.set(TextUtil.getString4(R.string.nc_login_retry_send));
            viewHolder.loginEnabled.set(false);
        }
    };

    public void setLoginViewModel(LoginNewViewModel loginViewModel) {
        this.loginViewModel = loginViewModel;
    }

    public LoginNewViewModel getLoginViewModel() {
        return loginViewModel;
    }

    /**
     * 设置当前处于校验验证码页面
     *
     * @param isStart 是否是验证码页面
     */
    public void setCountingDown(boolean isStart) {
        // Tells the parent which page is active. This throws NullPointerException if
        // setLoginViewModel has not been called.
        loginViewModel.setVerifyPage(isStart);
        if (isStart) {
            viewHolder.loginEnabled.set(true);
            countDownTimer.start();
        }
    }

    //验证码登录结果LiveData
    public MutableLiveData<Resource<LoginInfoModel>> getLoginResult() {
        return loginRepository.getLoginLiveData();
    }

    //订阅获取验证码结果
    public MutableLiveData<Resource<CommonModel>> observeAuthCode() {
        // Each call replaces the repository, so later sendAuthCode calls send their requests
        // through this newest instance.
        authCodeRepository = new AuthCodeRepository();
        return authCodeRepository.getResultLiveData();
    }

    //登录
    public void login(String phone, String code) {
        // Status is set to 1 before the request starts. The result arrives later through the
        // LiveData returned by getLoginResult.
        viewHolder.status.mStatus.set(1);
        loginRepository.login(phone, code);
    }

    //发送验证码
    public void sendAuthCode(String phone) {
        viewHolder.loginEnabled.set(true);
        // Needs observeAuthCode to have run first, otherwise authCodeRepository is still null
        // here. The countdown starts at once and does not wait for the request result.
        authCodeRepository.requestAuthCode(phone);
        countDownTimer.start();
    }

    //处理登录结果
    public void handleLoginResult(Resource<LoginInfoModel> resource,
                                  LoginNewFragment fragment,
                                  boolean isTrackSuccess) {
        // Without a parent view model, the result is dropped silently.
        if (loginViewModel == null) {
            return;
        }
        loginViewModel.handleLoginResult(resource, fragment, isTrackSuccess);
    }

    public boolean isLoginReady() {
        return loginViewModel != null && loginViewModel.isFromSplash();
    }

    public boolean isAuthCodeReady() {
        return loginViewModel != null && loginViewModel.isFromGuide();
    }

    public void setInputText(String text) {
        inputText = text;
    }

    public void bindFragment(LoginNewFragment fragment) {
        loginViewModel.bindFragment(fragment);
    }

    public boolean hasPendingVerify() {
        return loginViewModel.isFromDirectLogin();
    }

    public void submitPage() {
        loginViewModel.backToDirectLogin(getPageType());
    }

    /**
     * Both page-type getters return null when no parent is set, so tracking events built from them
     * can carry a null page type.
     */
    public StatisticTrack.IPageType getPageType() {
        return loginViewModel == null ? null : loginViewModel.getAlternatePageType();
    }

    public StatisticTrack.IPageType getSourcePageType() {
        return loginViewModel == null ? null : loginViewModel.getLoginPageType();
    }

    /**
     * 取消倒计时
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
