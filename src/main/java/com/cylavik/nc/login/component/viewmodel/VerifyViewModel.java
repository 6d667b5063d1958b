/*
 * Holds the verification screen's phone, UI state and a 60-second countdown, and forwards
 * navigation and login outcomes to a LoginViewModel navigator. The two result getters create the
 * repositories and return their LiveData, so getLoginResult must run before login and
 * getCommonResult before sendCode. VerifyView does both in bindCodeListeners. setNavigator must
 * also come before any method that calls the navigator.
 */
package com.cylavik.nc.login.component.viewmodel;

import androidx.lifecycle.LiveData;
import android.os.CountDownTimer;

import com.cylavik.nc.core.model.UserInfoModel;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.model.LoginViewState;
import com.cylavik.nc.login.repository.PhoneLoginRepository;
import com.cylavik.nc.login.repository.SmsRepository;
import com.cylavik.nc.login.view.LoginNewFragment;
import com.cylavik.nc.login.viewmodel.LoginViewModel;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.StringUtils;

public class VerifyViewModel implements ViewModelMarker {
    /**
     * 手机号码
     */
    public String phone;

    public final LoginViewState uiState = new LoginViewState();

    private LoginViewModel navigator;
    private SmsRepository commonRepository;
    private PhoneLoginRepository loginRepository;

    /**
     * Ticks every second for 60.2 s. The first tick shows 60 (60200/1000 in integer division) and
     * later ticks count down; each keeps phoneEnabled and codeSent true. onFinish then switches
     * the text to retry and sets phoneEnabled false.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60200, 1000) {
        @Override public void onTick(long millisUntilFinished) {
            long second = millisUntilFinished / 1000;
            String newText = String.format(StringUtils.getString4(
                    R.string.nc_login_count_down),
                    second);
            uiState.getCodeText.set(newText);
            uiState.phoneEnabled.set(true);
            uiState.codeSent.set(true);
        }

        @Override public void onFinish() {
            uiState.getCodeText.set(StringUtils.getString4(
                    R.string.nc_login_retry_send));
            uiState.phoneEnabled.set(false);
        }
    };

    /**
     * 绑定navigator
     */
    public void setNavigator(LoginViewModel navigator) {
        this.navigator = navigator;
    }

    /**
     * Always updates navigator visibility, but only true restarts the timer; false does not cancel
     * it.
     */
    public void setCountingDown(boolean isCountingDown) {
        navigator.setVisibility(isCountingDown);
        if (isCountingDown) {
            uiState.phoneEnabled.set(true);
            countDownTimer.start();
        }
    }

    /**
     * Each call creates a fresh repository and returns its LiveData; login uses whichever
     * repository was created last.
     */
    public LiveData<Resource<UserInfoModel>> getLoginResult() {
        loginRepository = new PhoneLoginRepository();
        return loginRepository.getResult();
    }

    public LiveData<Resource<CommonModel>> getCommonResult() {
        commonRepository = new SmsRepository();
        return commonRepository.getResult();
    }

    public void login(String phone, String smsCode) {
        // Status 1 makes VerifyView show its loading dialog until handleLoginResult resets it to
        // 0.
        uiState.status.mStatus.set(1);
        loginRepository.login(phone, smsCode);
    }


    public void sendCode(String phone) {
        // Marks sending as blocked before the request, so further taps are ignored while the
        // restarted timer runs.
        uiState.phoneEnabled.set(true);
        commonRepository.requestCode(phone);
        countDownTimer.start();
    }

    public void handleLoginResult(Resource<UserInfoModel> resource, LoginNewFragment fragment) {
        navigator.onLoginResult(resource, fragment);
    }

    public void navigateBack(LoginNewFragment fragment) {
        navigator.exitLogin(fragment);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 是否允许修改手机号. 根据免密标识判断
     * @return ture: 可以修改, false: 不可修改
     */
    public boolean isPhoneChangeAllowed(){
        return navigator.isDirectLogin();
    }

    public void navigateToDirectLogin() {
        navigator.backToDirectLogin(getTrackParams());
    }

    /**
     * Returns null when no navigator is set; otherwise returns the code page's track type, while
     * getCurrentTrackParams returns the phone page's.
     */
    public StatisticTrack.IPageType getTrackParams(){
        if (navigator == null){
            return null;
        }
        return navigator.getCodePageType();
    }

    public StatisticTrack.IPageType getCurrentTrackParams(){
        if (navigator == null){
            return null;
        }
        return navigator.getPhonePageType();
    }
}
