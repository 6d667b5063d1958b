/*
 * Holds the phone page's bound state and forwards its actions to a LoginViewModel controller and
 * an SmsRepository. setController must be called before submitPhone, setFragment,
 * isProtocolChecked or sendTrack, and getSendCodeResult before sendVerificationCode, because each
 * of these reads a field that the earlier call sets. Only getStatisticTrack allows a missing
 * controller, returning null.
 */
package com.cylavik.nc.login.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.model.LoginViewState;
import com.cylavik.nc.login.repository.SmsRepository;
import com.cylavik.nc.login.view.LoginNewFragment;
import com.cylavik.nc.login.viewmodel.LoginViewModel;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.ToastUtils;

/**
 * 输入手机号页面viewmodel
 */
public class PhoneViewModel implements ViewModelMarker {
    /**
     * Bound into the layout by PhoneView, so changes to its fields update the screen directly.
     */
    public final LoginViewState state = new LoginViewState();
    private LoginViewModel controller;

    private SmsRepository codeRepository;

    public void setController(LoginViewModel controller) {
        this.controller = controller;
    }

    public void updatePhoneValid(String phone) {
        // state.loading becomes true only for non-empty input of exactly 11 characters. Ten
        // characters, or null, give false.
        state.loading.set(!TextUtils.isEmpty(phone) && phone.length() == 11);
    }

    public void sendVerificationCode(String phone) {
        // Status 1 marks the page as waiting, and PhoneView sets it back to 0 when any result
        // arrives. The phone input is disabled here.
        state.status.mStatus.set(1);
        state.phoneEnabled.set(false);
        codeRepository.requestCode(phone);
    }

    public MutableLiveData<Resource<CommonModel>> getSendCodeResult() {
        // Creates the repository that sendVerificationCode later uses, and returns its result
        // LiveData.
        codeRepository = new SmsRepository();
        return codeRepository.getResult();
    }

    /**
     * 更改页面提交
     */
    public void submitPhone(String phone) {
        // Hands the number to the controller and switches it to login mode 1.
        controller.switchLoginMode(1);
        controller.setPhoneNumber(phone);
        controller.setVisibility(true);
    }

    public void setFragment(LoginNewFragment fragment) {
        controller.exitLogin(fragment);
    }

    /**
     * 根据正则表达式，检查输入的手机号码是否合法
     *
     * @param phone 手机号码
     * @return 手机号是否合法
     */
    public boolean validatePhone(String phone) {
        // The empty check runs before the regex, so null or empty input gets its own prompt
        // instead of the format error.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showResId(R.string.nc_login_please_input_phone);
            return false;
        }
        if (!CommonUtils.isRegexMatch(phone)) {
            ToastUtils.showResId(R.string.nc_login_please_check_phone);
            return false;
        }
        return true;
    }

    public boolean isProtocolChecked() {
        return controller.isDirectLogin();
    }

    public void sendTrack() {
        controller.backToDirectLogin(getStatisticTrack());
    }

    public StatisticTrack.IPageType getStatisticTrack() {
        LoginViewModel mainControl = controller;
        // With no controller there is no page type, so null is returned instead of throwing.
        if (mainControl == null) {
            return null;
        }
        return mainControl.getPhonePageType();
    }

}
