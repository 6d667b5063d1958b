/*
 * Runs the SMS-code login screen, which is opened over other pages and closes itself once login
 * succeeds or the user backs out. The phone and code text watchers keep mPhone, mCode and the view
 * model's flags up to date, and isCanLogin decides from them whether the login button is enabled.
 * Button clicks check the input again, then ask LoginInfoViewModel to send a code or to log in.
 * The two LiveData observers react to the results: they show a toast and, when login succeeds,
 * store the user and pop this fragment. A 60-second CountDownTimer blocks the send-code button
 * between requests.
 */
package com.cylavik.newcar.modules.mine;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.LoginFragmentBinding;
import com.cylavik.newcar.event.LoginCancelEvent;
import com.cylavik.newcar.mipush.MiPushMessageReceiver;
import com.cylavik.newcar.modules.html.launch.WebUserInfoManager;
import com.cylavik.newcar.modules.mine.viewmodel.LoginInfoViewModel;
import com.cylavik.newcar.network.model.CommonModel;
import com.cylavik.newcar.network.model.LoginInfoModel;
import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.newcar.utils.UserManager;
import com.cylavik.statistic.StatisticHelper;

import common.core.mvvm.viewmodel.Resource;
import common.mvvm.view.BaseUiFragment;
import common.mvvm.view.ExpandFragment;
import common.utils.KeyboardUtils;
import common.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;

public class LoginFragment extends BaseUiFragment{

    /**
     * Created in the constructor but only started from the send-code click, which comes after
     * onCreateViewImpl has set mModel, so its callbacks never see a null model; cancelled in
     * onDestroyImpl.
     */
    private CountDownTimer mTimer;

    /**
     * Total countdown length in milliseconds: 1000 * 60 = 60000, one minute.
     */
    private static final long MILLISINFUTURE = 1000 * 60;

    /**
     * 计时的间隔
     */
    private static final long COUNTDOWNINTERVAL = 1000;

    /**
     * Set in onCreateViewImpl; the text watchers, keyboard listener and click handler all read
     * views through it.
     */
    private LoginFragmentBinding mFragmentLoginBinding;

    /**
     * Built in onCreateViewImpl; its observable fields drive the bound layout's button text,
     * enabled states and empty/valid flags.
     */
    public LoginInfoViewModel mModel;

    /**
     * Latest text of the phone field, copied by its watcher; null until the field first changes.
     */
    public String mPhone;

    /**
     * Latest text of the code field, copied by its watcher; null until the field first changes.
     */
    private String mCode;

    public LoginFragment(){
        // The extra 200 ms makes the first tick, fired at once on start, read about 60200 ms left,
        // so the label starts at 60200/1000 = 60 rather than 59.
        mTimer = new CountDownTimer(MILLISINFUTURE + 200 , COUNTDOWNINTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                mModel.codeButtonText.set(millisUntilFinished/1000 + "秒后重试");
            }

            @Override
            public void onFinish() {
                // Resets the label and re-enables the button once the minute is up; the send-code
                // click disables the button and nothing else in this class enables it again.
                mModel.codeButtonText.set("获取验证码");
                mModel.codeButtonEnabled.set(true);
            }
        };
    }


    @Override
    public View onCreateViewImpl(LayoutInflater inflater,
                                 @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
        mFragmentLoginBinding = LoginFragmentBinding.inflate(inflater);

        mFragmentLoginBinding.setFragment(this);

        mFragmentLoginBinding.titleBar.ivBack.setImageResource(R.drawable.back_white_iocn);

        // The model has to exist before it is bound and before the observers below are attached to
        // its LiveData.
        mModel = new LoginInfoViewModel(getApplication());

        mFragmentLoginBinding.setViewModel(mModel);

        // Every response, success or not, first closes the progress dialog opened by the login
        // click.
        mModel.getLoginResult().observe(this, new Observer<Resource<LoginInfoModel>>() {
            @Override
            public void onChanged(@Nullable Resource<LoginInfoModel> model) {
                dismissDialog();
                // Status 0 with data counts as a logged-in user; status 0 without data shows the
                // server's message; any other status shows a generic failure toast.
                if(model.status == 0){
                    if(model.data != null){
                        UserManager.getInstance().saveUser(model.data.mPhone, model.data.mUserId, model.data.mToken, model.data.mExpireTime);
                        UserManager.getInstance().notifyLoginSuccess();
                        // Copies phone, user id and token into the web bridge's user-info object
                        // so pages opened in web views get the same identity.
                        GetUserInfoAction getUserInfoAction = new GetUserInfoAction();
                        GetUserInfoAction.UserInfo userInfo = getUserInfoAction.new UserInfo();
                        userInfo.phone = model.data.mPhone;
                        userInfo.userId = model.data.mUserId;
                        userInfo.token = model.data.mToken;
                        StatisticHelper.getInstance().setUserId(userInfo.userId);
                        WebUserInfoManager.getInstance().setUserInfo(userInfo);
                        // Pops the fragment only after the user is saved and the listeners are
                        // notified, so pages underneath already see the logged-in state.
                        MiPushMessageReceiver.bind();
                        popFragment(LoginFragment.this);
                        Toast.makeText(getContext() , "登录成功" , Toast.LENGTH_SHORT).show();
                        ExpandFragment.hideInputMethod(getActivity());
                    }else{
                        Toast.makeText(getContext() , model.message , Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getContext() , "登录失败" , Toast.LENGTH_SHORT).show();
                }
            }
        });

        mModel.getVerifyCodeResult().observe(this, new Observer<Resource<CommonModel>>() {
            @Override
            public void onChanged(@Nullable Resource<CommonModel> model) {
                dismissDialog();
                // Status 1 carries a server message worth showing; other non-zero statuses get a
                // generic failure toast.
                if(model.status == 0){
                    Toast.makeText(getContext() , "发送验证码成功" , Toast.LENGTH_SHORT).show();
                }else if(model.status == 1){
                    Toast.makeText(getContext() , model.message , Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getContext() , "发送验证码失败" , Toast.LENGTH_SHORT).show();
                }
            }
        });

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
                mModel.phoneEmpty.set(TextUtils.isEmpty(mPhone));
                // Valid here only means exactly 11 characters; the leading-1 rule is checked
                // later, on click, by isAvailablePhoneNum.
                mModel.phoneValid.set(!TextUtils.isEmpty(mPhone) && mPhone.length() == 11);
                isCanLogin();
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
                mModel.codeEmpty.set(TextUtils.isEmpty(mCode));
                isCanLogin();
            }
        });

        addKeyboardListener(mKeyboardListener);

        return mFragmentLoginBinding.getRoot();
    }

    /**
     * Enables login only for an 11-character phone and a 6-character code, for example
     * "13800000000" and "123456"; a 5-digit code keeps it disabled.
     */
    private void isCanLogin(){
        if(TextUtils.isEmpty(mPhone) || mPhone.length() != 11 || TextUtils.isEmpty(mCode) || mCode.length() != 6){
            mModel.loginEnabled.set(false);
        }else{
            mModel.loginEnabled.set(true);
        }
    }

    /**
     * Moves the content above the soft keyboard by setting its bottom margin to the keyboard
     * height; a height of 0 clears the margin when the keyboard closes.
     */
    private KeyboardUtils.KeyboardHelper.KeyboardListener mKeyboardListener = new KeyboardUtils.KeyboardHelper.KeyboardListener() {
        @Override
        public void onKeyboardChanged(int screenHeight, Rect rect) {
            // The keyboard covers what the visible frame leaves of the screen.
            int keyboardHeight = Math.max(0, screenHeight - rect.bottom);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)mFragmentLoginBinding.layoutContent.getLayoutParams();
            layoutParams.bottomMargin = keyboardHeight;
            mFragmentLoginBinding.layoutContent.setLayoutParams(layoutParams);
        }
    };

    @Override
    public boolean onBackPressed() {
        back();
        return true;
    }

    private void back(){
        // Posted before the pop so subscribers learn the login was abandoned even though no result
        // will come.
        EventBus.getDefault().post(new LoginCancelEvent());
        popFragment(this);
        hideInputMethod(getActivity());
    }

    @Override
    public boolean onClickImpl(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_send_code:
                // Checks the raw field text but sends mPhone; the phone watcher keeps the two
                // equal.
                if (isAvailablePhoneNum(mFragmentLoginBinding.etPhone.getText().toString())) {
                    mModel.codeButtonEnabled.set(false);
                    showProgressDialog();
                    mModel.sendVerifyCode(mPhone);
                    mTimer.start();
                }
                break;
            case R.id.tv_login:
                // Runs the same checks again on click and shows a toast naming the first rule that
                // fails.
                if(checkLoginCondition(mPhone, mCode)){
                    showProgressDialog();
                    mModel.login(mPhone, mCode);
                }
                break;
        }
        return super.onClickImpl(view);
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // Removes the keyboard listener and stops the timer so neither touches views or the model
        // after the fragment is gone.
        removeKeyboardListener(mKeyboardListener);
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    protected Animation generateAnimationIn() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.common_animation_slide_bottom_to_top);
    }

    @Override
    protected Animation generateAnimationOut() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.common_animation_slide_top_to_bottom);
    }

    /**
     * Accepts only 11-character strings starting with "1": "13800000000" passes, "23800000000" or
     * a 10-character number fails; empty or null input gets its own prompt.
     */
    private boolean isAvailablePhoneNum(@NonNull final String mobileNumber) {
        boolean isOK = false;

        if (TextUtils.isEmpty(mobileNumber)) {
            Toast.makeText(getContext() , "请输入您的手机号" , Toast.LENGTH_SHORT).show();
        } else if (mobileNumber.length() != 11 || !mobileNumber.startsWith("1")) {
            Toast.makeText(getContext() , "请检查手机号是否正确" , Toast.LENGTH_SHORT).show();
        } else {
            isOK = true;
        }

        return isOK;
    }

    /**
     * The phone check comes first, and its toast stands alone; code checks run only for a valid
     * phone.
     */
    private boolean checkLoginCondition(@NonNull final String mobileNumber, @NonNull final String code) {
        boolean isOK = false;

        if (isAvailablePhoneNum(mobileNumber)) {
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(getContext() , "验证码不能为空" , Toast.LENGTH_SHORT).show();
            } else if (code.length() != 6) {
                Toast.makeText(getContext() , "请输入正确的验证码" , Toast.LENGTH_SHORT).show();
            } else {
                isOK = true;
            }
        }

        return isOK;
    }

    @Override
    protected void onVisibilityImpl(int isVisibile) {
        super.onVisibilityImpl(isVisibile);
        if(isVisibile == View.VISIBLE){
            StatusBarUtils.setStatusBar(this.getActivity(), false, false);
        }
        // Passes false while this page is visible and true once it is hidden, and the keyboard
        // listener adjusts the layout instead.
        enableAutoResize(isVisibile != View.VISIBLE);
    }

    @Override
    public String getPageType() {
        return PageType.LOGIN.getPageType();
    }
}
