/*
 * Holds the state and actions for the phone-number login page. It toggles flags on a shared
 * LoginViewHolder and requests an SMS auth code through an AuthCodeRepository. Page switching,
 * login results and page-type queries are forwarded to a LoginNewViewModel supplied from outside.
 * getAuthCodeLiveData creates the repository, so it has to run before sendAuthCode.
 * setLoginViewModel has to run before the methods that call the login view model without a null
 * check.
 */
package com.cylavik.nc.login.component.phonepage.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.socialize.LoginHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.model.AuthCodeRepository;
import com.cylavik.nc.login.pojo.LoginViewHolder;
import com.cylavik.nc.login.view.LoginNewFragment;
import com.cylavik.nc.login.viewmodel.LoginNewViewModel;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.ToastUtil;

/**
 * 手机登录
 *
 */
public class PhoneViewModel implements IViewModel {


    public final LoginViewHolder viewHolder;

    private AuthCodeRepository authCodeRepository;

    private LoginNewViewModel loginViewModel;

    public PhoneViewModel() {
        viewHolder = new LoginViewHolder();
    }


    public void setLoginViewModel(LoginNewViewModel loginViewModel) {
        this.loginViewModel = loginViewModel;
    }


    public LoginNewViewModel getLoginViewModel() {
        return loginViewModel;
    }


    /**
     * Sets loading to true only for non-empty text of exactly 11 characters, so a 10-character
     * input gives false.
     */
    public void updatePhoneValidity(String phoneText) {
        viewHolder.loading.set(!TextUtils.isEmpty(phoneText) && phoneText.length() == 11);
    }


    /**
     * Clears loginEnabled before the request so bound views see sending as started; it uses the
     * repository created by the latest getAuthCodeLiveData call.
     */
    public void sendAuthCode(String phoneText) {
        viewHolder.loginEnabled.set(false);
        authCodeRepository.requestAuthCode(phoneText);
    }


    /**
     * Builds a new repository on every call, so observers should use the LiveData returned by the
     * most recent call.
     */
    public MutableLiveData<Resource<CommonModel>> getAuthCodeLiveData() {
        authCodeRepository = new AuthCodeRepository();
        return authCodeRepository.getResultLiveData();
    }


    /**
     * Switches the shared login view model to page index 1, then hands it the code and turns the
     * verify-page flag on.
     */
    public void startPhoneLogin(String code) {
        loginViewModel.onPageSwitched(1);
        loginViewModel.setVerifyCode(code);
        loginViewModel.setVerifyPage(true);
    }


    public void backToDefaultLogin() {
        loginViewModel.onPageSwitched(0);
    }


    /**
     * A null helper is ignored; otherwise login starts with type 1.
     */
    public void setPhoneLoginType(LoginHelper loginHelper) {
        if (loginHelper == null) { return; }

        loginHelper.login(1);
    }


    public void bindFragment(LoginNewFragment fragment) {
        loginViewModel.finishLogin(fragment);
    }

    /**
     * Checks emptiness before format so each case shows its own toast; returns true only when both
     * checks pass.
     */
    public boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToastRes(R.string.nc_login_please_input_phone);
            return false;
        } else if (!Utils.isMobileNumber(phone)) {
            ToastUtil.showShortToastRes(R.string.nc_login_please_check_phone);
            return false;
        }
        return true;
    }

    public boolean isLoginEnabled() {
        return loginViewModel.isFromDirectLogin();
    }

    public void reportPageStatistic() {
        loginViewModel.backToDirectLogin(getPageType());
    }

    public StatisticTrack.IPageType getPageType() {
        if (loginViewModel == null) {
            return null;
        }
        return loginViewModel.getLoginPageType();
    }

    public void handleLoginResult(Resource<LoginInfoModel> resource, LoginNewFragment loginFragment) {
        if (loginViewModel == null) {
            return;
        }
        loginViewModel.handleLoginResult(resource, loginFragment, true);
    }

    /**
     * This method and isSecondaryLoginAvailable both return false while no login view model is
     * set.
     */
    public boolean isLoginInProgress() {
        return loginViewModel != null && loginViewModel.isFromSplash();
    }

    public boolean isSecondaryLoginAvailable() {
        return loginViewModel != null && loginViewModel.isFromGuide();
    }


}
