/*
 * Drives the verification-code login page. bindView attaches the data binding and registers
 * listeners. slideInPage and slideOutPage animate the page in and out while toggling the view
 * model's countdown, and a fully typed code triggers viewModel.login. Login results arrive through
 * LiveData and either save the user and leave the page, possibly routing to a WeChat binding
 * screen, or show an error and clear the code. A status ObservableInt on the shared view holder
 * shows or hides a loading dialog. Each click first passes through an aspect hook, then is
 * dispatched by view id.
 */
package com.cylavik.nc.login.component.verifypage.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.core.socialize.WeiXinShare;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.component.verifypage.viewmodel.VerifyViewModel;
import com.cylavik.nc.login.databinding.NcLoginVerifyViewBinding;
import com.cylavik.nc.login.pojo.LoginStyleModel;
import com.cylavik.nc.login.track.LoginCancelCrossTrack;
import com.cylavik.nc.login.track.LoginChangePhoneClickTrack;
import com.cylavik.nc.login.track.LoginPhonePageloadTrack;
import com.cylavik.nc.login.track.LoginResponseTrack;
import com.cylavik.nc.login.track.LoginSuccessTrack;
import com.cylavik.nc.login.track.VerifyCodeInputTrack;
import com.cylavik.nc.login.track.VerifyViewSendCodeTrack;
import com.cylavik.nc.login.utils.LoginUtil;
import com.cylavik.nc.login.view.LoginNewFragment;
import com.cylavik.nc.login.widget.VerificationCodeView;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;
import com.cylavik.statistic.StatisticTrack;

import common.core.base.Common;
import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import tech.cylavik.component.log.GLog;

/**
 * 验证码登录界面V层
 *
 */
public class VerifyView extends BaseView<VerifyViewModel> implements View.OnClickListener {

    /**
     * Owner for every LiveData observer registered in setupListeners, so those observers stop when
     * its lifecycle ends.
     */
    private LifecycleOwner lifecycleOwner;
    private NcLoginVerifyViewBinding binding;
    private boolean isFirstLogin;
    private LoginStyleModel loginStyle;
    /**
     * Captured once in bindView and attached to every track event this view commits.
     */
    private StatisticTrack.IPageType pageType;

    static {
        // Builds the static join point at class load, before any onClick can run.
        initJoinPoints();
    }

    public VerifyView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Must run before the view is used, because it assigns binding, which getView, the animations
     * and setupListeners all dereference.
     */
    public void bindView(NcLoginVerifyViewBinding binding, LoginStyleModel styleModel) {
        isFirstLogin = SharePreferenceManager.getInstance().getBooleanOrDefault("is_first_login", true);
        pageType = viewModel.getPageType();
        this.binding = binding;
        this.loginStyle = styleModel;
        // Starts loginEnabled as true before binding; onClick resends a code only while this flag
        // is false.
        viewModel.viewHolder.loginEnabled.set(true);
        binding.setViewHolder(viewModel.viewHolder);
        binding.setClickListener(this);
        binding.setStyleModel(loginStyle);
        // The direct-login entry is visible only while the view model reports a pending verify.
        if (viewModel.hasPendingVerify()) {
            binding.directLoginEntry.setVisibility(View.VISIBLE);
        } else {
            binding.directLoginEntry.setVisibility(View.GONE);
        }
        setupListeners();
    }


    private void setupListeners() {
        binding.editCodeLogin.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeFinish(String s) {
                // Hides the keyboard, then logs in with the stored phone text and the finished
                // code.
                unfocusCodeInput();
                viewModel.login(viewModel.inputText, s);
                new VerifyCodeInputTrack(getParent(), pageType).commit();
            }
        });

        viewModel.getLoginResult().observe(lifecycleOwner, new Observer<Resource<LoginInfoModel>>() {
            @Override
            public void onChanged(Resource<LoginInfoModel> loginInfoModelResource) {
                handleLoginResult(loginInfoModelResource);
            }
        });

        // Auth-code results are inspected only for the error code that opens the retry dialog.
        viewModel.observeAuthCode().observe(lifecycleOwner, resource -> showRetryDialog(resource));

        viewModel.viewHolder.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A value of 1 shows the loading dialog; any other value, including the reset to 0
                // in handleLoginResult, dismisses it.
                if (sender instanceof ObservableInt && ((ObservableInt) sender).get() == 1) {
                    LoadingDialogUtil.getInstance().show(getParent().getActivity());
                } else {
                    LoadingDialogUtil.getInstance().dismiss();
                }
            }
        });
    }

    private void showRetryDialog(Resource resource) {
        if (resource == null) {
            return;
        }
        // Only this exact response code opens the warning dialog; closing that dialog slides the
        // page out.
        if (resource.code == 60100206) {
            LoginUtil.showWarnDialogWithListener(resource.message, getParent().getActivity(),
                    dialog -> onErrorDialogClosed(dialog));
        }
    }

    private void onErrorDialogClosed(DialogInterface dialogInterface) {
        slideOutPage();
    }

    public void slideInPage() {
        // Slides the page from one parent width to the right into place over 200 ms.
        Animation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0);
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //展示手机号
                viewModel.setCountingDown(true);
                try {
                    // Keeps the first three characters and everything from index 7, so 12345678901
                    // becomes 123****8901; text shorter than 7 characters throws, is only logged,
                    // and leaves the previous text shown.
                    String showText = viewModel.inputText.substring(0, 3) + "****" +
                            viewModel.inputText.substring(7, viewModel.inputText.length());
                    binding.txtPhoneShow.setText(showText);
                } catch (Exception e) {
                    GLog.f("VerifyView", e.getMessage());
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Focuses the code field and shows the keyboard only after the page has stopped
                // moving.
                focusCodeInput();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.getRoot().startAnimation(animation);
    }

    public void slideOutPage() {
        Animation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0);
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The countdown stops only after the exit animation ends; the phone page load is
                // then tracked with the source page type.
                viewModel.setCountingDown(false);
                new LoginPhonePageloadTrack(getParent(), viewModel.getSourcePageType()).commit();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.getRoot().startAnimation(animation);
    }

    private void clearCodeInput() {
        binding.editCodeLogin.clear();
    }

    private void handleLoginResult(Resource<LoginInfoModel> resource) {
        //状态重置
        viewModel.viewHolder.status.mStatus.set(0);
        // Holds the text for the response track that is committed at the end of every branch.
        String stats = "";
        // A null resource or a non-zero status counts as failure: the server message is shown if
        // present, otherwise the generic failure string, and the typed code is cleared.
        if (resource == null || resource.status != 0) {
            if (resource != null && resource.message != null) {
                stats = resource.message;
                ToastUtil.showShortToast(resource.message);
                clearCodeInput();
            } else {
                stats = ResourceUtil.getString2(R.string.nc_login_login_failed);
                ToastUtil.showShortToastRes(R.string.nc_login_login_failed);
                clearCodeInput();
            }
        } else if (resource.data != null) {
            ToastUtil.showShortToastRes(R.string.nc_login_login_success);
            stats = ResourceUtil.getString2(R.string.nc_login_login_success);
            LoginInfoModel loginInfoModel = resource.data;
            UserHelper.getInstance().saveLoginInfo(loginInfoModel);

            new LoginSuccessTrack(getParent(), resource.data.mPhone, pageType).commit();
            // 未绑定微信且已安装微信时跳转绑定页
            if (Utils.isListEmpty(resource.data.wechatLoginInfos) && WeiXinShare.getInstance(Common.getInstance().getContext()).isInstalled()) {
                Bundle bundle = new Bundle();
                bundle.putString("binding_type", "1");
                bundle.putString("userInfo_token", resource.data.mToken);
                bundle.putBoolean("from_splash", viewModel.isLoginReady());
                bundle.putBoolean("from_guide", viewModel.isAuthCodeReady());
                if (viewModel.getLoginViewModel() != null) {
                    bundle.putSerializable("loginEvent", viewModel.getLoginViewModel().getLoginEvent());
                }
                bundle.putSerializable("loginResource", resource);
                ARouter.getInstance()
                        .build("/nc_login/binding")
                        .withBundle("params", bundle)
                        .navigation();
                // Closes the parent here without passing the result to the view model; the binding
                // page gets it through the bundle instead.
                getParent().finish();

            } else {
                // Otherwise the result goes to the view model with the flag set to true, and the
                // parent is closed.
                viewModel.handleLoginResult(resource, (LoginNewFragment) getParent(), true);
                if (getParent() != null) {
                    getParent().finish();
                }
            }


        } else {
            // Status 0 with no data is also handled as a failure that shows the server message.
            stats = resource.message;
            ToastUtil.showShortToast(resource.message);
            clearCodeInput();
        }
        new LoginResponseTrack(getParent(), stats, pageType).commit();
    }


    @Override
    public View getView() {
        return binding.getRoot();
    }

    private static JoinPoint.StaticPart onClickStaticPart;

    private static void initJoinPoints() {
        // Describes onClick as a method-execution join point; the static part is built once and
        // reused for every click.
        Factory factory = new Factory("VerifyView.java", VerifyView.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick","com.cylavik.nc.login.component.verifypage.view.VerifyView","android.view.View", "v","",
                "void"),245);
    }

    @Override
    public void onClick(View v) {
        // Each click builds a join point and runs the aspect's beforeClick before any handling.
        JoinPoint joinPoint =  Factory.makeJP(onClickStaticPart, this, this, v);
        OnClickListenerAspect aspect = OnClickListenerAspect.getAspect();
        aspect.beforeClick(joinPoint);
        int i = v.getId();
        // Every click hides the keyboard first, whichever view was tapped.
        unfocusCodeInput();
        if (i == R.id.txt_phone_change) {
            new LoginChangePhoneClickTrack(getParent(), pageType).commit();
            slideOutPage();
        } else if (i == R.id.tv_send_code) {
            // A resend fires only while loginEnabled is false, which bindView does not leave it
            // as.
            if (!viewModel.viewHolder.loginEnabled.get()) {
                //重发逻辑
                new VerifyViewSendCodeTrack(getParent(), pageType).commit();
                viewModel.sendAuthCode(viewModel.inputText);
            }
        } else if (i == R.id.iv_verify_back) {
            //关闭登录界面
            viewModel.bindFragment((LoginNewFragment) getParent());
            new LoginCancelCrossTrack(getParent(), pageType).commit();

        } else if (i == R.id.tv_back_to_direct_login) {
            viewModel.submitPage();
        }
    }

    private void focusCodeInput() {
        binding.editCodeLogin.requestFocus();
        Utils.showKeyboard(getParent().getActivity());
    }

    private void unfocusCodeInput() {
        binding.editCodeLogin.clearFocus();
        Utils.hideKeyboard(getParent().getActivity());
    }

    @Override
    public void onDestroyPage() {
        // Cancels the countdown so it stops when the page is destroyed.
        viewModel.cancelCountDown();
    }
}
