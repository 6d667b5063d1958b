/*
 * Backs a phone and verification-code login screen. It keeps the screen's input and button state
 * as observable fields for data binding and passes login and code requests to repositories built
 * from the application. Each request method returns the LiveData its repository gives for that
 * call. The get...Result methods hand out the repositories' own LiveData, so an observer can
 * follow results across calls.
 */
package com.cylavik.newcar.modules.mine.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.cylavik.newcar.modules.mine.repository.AccountRepository;
import com.cylavik.newcar.modules.mine.repository.LoginInfoRepository;
import com.cylavik.newcar.modules.mine.repository.VerifyCodeRepository;
import com.cylavik.newcar.network.model.CommonModel;
import com.cylavik.newcar.network.model.LoginInfoModel;

import common.core.mvvm.viewmodel.Resource;

public class LoginInfoViewModel extends AndroidViewModel {

    private LoginInfoRepository loginInfoRepository;
    private AccountRepository accountRepository;
    private VerifyCodeRepository verifyCodeRepository;

    /**
     * Initial button text; the login page's countdown changes it.
     */
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    /**
     * Starts true, so a code can be requested as soon as the screen opens.
     */
    public ObservableBoolean codeButtonEnabled = new ObservableBoolean(true);

    /**
     * The login page's input state: empty fields, an 11-digit phone, and both inputs complete.
     */
    public ObservableBoolean phoneEmpty = new ObservableBoolean(true);
    public ObservableBoolean phoneValid = new ObservableBoolean(false);
    public ObservableBoolean codeEmpty = new ObservableBoolean(true);
    public ObservableBoolean loginEnabled = new ObservableBoolean(false);

    /**
     * All three inputs start enabled, and no method here turns them off.
     */
    public ObservableBoolean phoneEnabled = new ObservableBoolean(true);
    public ObservableBoolean codeEnabled = new ObservableBoolean(true);
    public ObservableBoolean passwordEnabled = new ObservableBoolean(true);

    /**
     * Both start false, so no login is in progress and the terms are not yet agreed; nothing in
     * this class sets them.
     */
    public ObservableBoolean loginInProgress = new ObservableBoolean(false);
    public ObservableBoolean agreedToTerms = new ObservableBoolean(false);

    public LoginInfoViewModel(Application application) {
        super(application);
        // Each repository is built with the application passed to the view model.
        loginInfoRepository = new LoginInfoRepository(application);
        accountRepository = new AccountRepository(application);
        verifyCodeRepository = new VerifyCodeRepository(application);
    }

    public MutableLiveData<Resource<LoginInfoModel>> getLoginResult() {
        return loginInfoRepository.getLoginLiveData();
    }

    /**
     * Phone and code go to the repository unchanged and in the same order.
     */
    public LiveData<Resource<LoginInfoModel>> login(String phone, String verifyCode) {
        return loginInfoRepository.requestLogin(phone, verifyCode);
    }

    public MutableLiveData<Resource<CommonModel>> getVerifyCodeResult() {
        return verifyCodeRepository.getVerifyCodeLiveData();
    }

    /**
     * The phone number goes to the repository unchanged; the countdown on the code button is left
     * to the screen.
     */
    public LiveData<Resource<CommonModel>> sendVerifyCode(String phone) {
        return verifyCodeRepository.requestVerifyCode(phone);
    }
}
