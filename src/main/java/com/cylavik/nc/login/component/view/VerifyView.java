/*
 * Drives the SMS code entry screen. bind stores the binding and texts, hooks the view model's UI
 * state into the layout and registers listeners. A complete code triggers login, and the LiveData
 * result is shown as a toast, tracked and handed to the view model's navigator. Sliding in starts
 * the countdown and masks the phone in the subtitle; sliding out hides the screen through the
 * navigator and logs a page load. bind must run before any other method, since each one reads the
 * binding it sets, and the view model needs its navigator first.
 */
package com.cylavik.nc.login.component.view;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import android.content.Context;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.cylavik.nc.core.model.UserInfoModel;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.component.viewmodel.VerifyViewModel;
import com.cylavik.nc.login.databinding.CodeLoginBinding;
import com.cylavik.nc.login.model.LoginTexts;
import com.cylavik.nc.login.track.FragmentClickTrackB;
import com.cylavik.nc.login.track.FragmentClickTrackC;
import com.cylavik.nc.login.track.FragmentInputTrackB;
import com.cylavik.nc.login.track.FragmentPageLoadTrack;
import com.cylavik.nc.login.track.FragmentSubmitTrack;
import com.cylavik.nc.login.track.FragmentTitleClickTrack;
import com.cylavik.nc.login.view.LoginNewFragment;
import com.cylavik.nc.login.widget.VerificationCodeView;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.LoadingManager;
import common.core.utils.ToastUtils;
import common.core.utils.preference.PreferenceHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import tech.cylavik.component.log.GLog;

public class VerifyView extends BaseView<VerifyViewModel> implements View.OnClickListener {

    private CodeLoginBinding binding;
    private StatisticTrack.IPageType trackParams;
    private LoginTexts texts;
    private boolean isFirstLogin;
    private LifecycleOwner lifecycleOwner;

    public VerifyView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
    }

    public void bind(CodeLoginBinding binding, LoginTexts texts) {
        isFirstLogin = PreferenceHelper.getInstance().getBoolean("is_first_login", true);
        trackParams = viewModel.getTrackParams();
        this.binding = binding;
        this.texts = texts;
        // Starts true, which onClick treats as "send code blocked" until the countdown's onFinish
        // sets it false.
        viewModel.uiState.phoneEnabled.set(true);
        binding.setViewModel(viewModel.uiState);
        binding.setClickHandler(this);
        binding.setLoginInfo(texts);

        // 根据是否允许修改手机号决定提示是否展示
        if (viewModel.isPhoneChangeAllowed()) {
            binding.hintText.setVisibility(View.VISIBLE);
        }else{
            binding.hintText.setVisibility(View.GONE);
        }
        // Runs last because the listeners read the binding field assigned above.
        bindCodeListeners();
    }

    private void bindCodeListeners(){
        // Fires when the code view reports a complete code: it hides the keyboard, sends login
        // with the phone stored on the view model, then tracks the input event.
        binding.codeInputView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeFinish(String code) {
                hideKeyboard();
                viewModel.login(viewModel.phone, code);
                new FragmentInputTrackB(getParent(), trackParams).asyncCommit();
            }
        });
        //监听登录结果
        viewModel.getLoginResult().observe(lifecycleOwner, new Observer<Resource<UserInfoModel>>() {
            @Override
            public void onChanged(Resource<UserInfoModel> model) {
                handleResult(model);
            }

            public void handleResult(Resource<UserInfoModel> model) {
                handleLoginResult(model);
            }
        });
        viewModel.getCommonResult().observe(lifecycleOwner, new Observer<Resource<CommonModel>>() {
            @Override
            public void onChanged(Resource<CommonModel> model) {
                handleCommonResult(model);
            }

            public void handleCommonResult(Resource<CommonModel> model) {
            }
        });
        /**
         * 监听model的状态，当为loading的时候，展示loading
         */
        viewModel.uiState.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the value 1, set by login, shows the loading dialog; any other value, such
                // as the 0 set when a result arrives, dismisses it.
                if (sender instanceof ObservableInt && ((ObservableInt) sender).get() == 1) {
                    LoadingManager.getInstance().show(getParent().getActivity());
                } else {
                    LoadingManager.getInstance().dismiss();
                }
            }
        });
    }


    /**
     * Slides the root in from the right edge over 200 ms. The start restarts the countdown and
     * rewrites the subtitle, and the end focuses the code input.
     */
    public void slideInPhoneNumber() {
        TranslateAnimation in = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
        );
        in.setDuration(200l);
        in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewModel.setCountingDown(true);
                // 修改title
                try {
                    // 取出原电话字符串（11位）,拼成[123****4567]样式的文字
                    String hidden = viewModel.phone.substring(0, 3)
                            + "****"
                            + viewModel.phone
                                .substring(7, viewModel.phone.length());
                    binding.subtitleText.setText(hidden);
                } catch (Exception e) {
                    GLog.f("VerifyView", e.getMessage());
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束后，默认弹出键盘
                focusCodeInput();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.getRoot().startAnimation(in);
    }

    /**
     * Slides the root out to the right over 200 ms. Only at the end does setCountingDown(false)
     * change navigator visibility, and the phone page load is logged with the phone page's track
     * params.
     */
    public void slideOutPhoneNumber() {
        TranslateAnimation out = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
        );
        out.setDuration(200l);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewModel.setCountingDown(false);
                new FragmentPageLoadTrack(
                        getParent(),
                        viewModel.getCurrentTrackParams())
                        .asyncCommit();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.getRoot().startAnimation(out);
    }

    private void clearCode(){
        binding.codeInputView.clear();
    }

    /**
     * Maps the login Resource to one of three outcomes: failure (null or nonzero status), empty
     * success (status 0 but no data) or real success. Each sets errorMsg, which is tracked as the
     * title text whatever the outcome.
     */
    private void handleLoginResult(Resource<UserInfoModel> model) {
        // Setting status to 0 dismisses the loading dialog through the status callback before any
        // toast appears.
        viewModel.uiState.status.mStatus.set(0);
        String errorMsg;
        if (model == null || model.status != 0) {
            //失败
            if (model == null || model.message == null) {
                errorMsg = ResourceUtils.getString2(R.string.nc_login_login_failed);
                ToastUtils.showResId(R.string.nc_login_login_failed);
                clearCode();
            } else {
                errorMsg = model.message;
                ToastUtils.showShort(model.message);
                clearCode();
            }
        } else {
            // Status 0 with null data is still handled as a failure, using the server message.
            if (model.data == null) {
                errorMsg = model.message;
                ToastUtils.showShort(model.message);
                clearCode();
            } else {
                ToastUtils.showResId(R.string.nc_login_login_success);
                errorMsg = ResourceUtils.getString2(R.string.nc_login_login_success);
                // The submit event needs data.userId, so it is only sent here, before the host is
                // finished.
                new FragmentSubmitTrack(getParent(), model.data.userId, trackParams).asyncCommit();
                // 关闭faragment
                getParent().finish();
            }
        }
        new FragmentTitleClickTrack(getParent(), errorMsg, trackParams).asyncCommit();
        // The navigator receives every result, including null. The cast requires the parent to be
        // a LoginNewFragment, or a ClassCastException is thrown.
        viewModel.handleLoginResult(model, (LoginNewFragment)getParent());
    }

    @Override public View getView() {
        return binding.getRoot();
    }


    @Override public void onClick(View v) {
        // Reports the click to the tracking aspect, using the static part built in ajc$preClinit,
        // before any handling.
        OnClickListenerAspect.getAspect().trackClick(Factory.makeJP(ajc$tjp_0, this, this, v));
        int id = v.getId();
        // The keyboard is hidden on every click, whichever view was tapped.
        hideKeyboard();
        if (R.id.txt_phone_change == id){
            new FragmentClickTrackC(getParent(), trackParams).asyncCommit();
            slideOutPhoneNumber();

        } else if (R.id.tv_send_code == id){
            // 检查是否可以发送验证码
            if (!viewModel.uiState.phoneEnabled.get()){
                viewModel.sendCode(viewModel.phone);
            }
        }else if (R.id.iv_verify_back  == id){
            viewModel.navigateBack((LoginNewFragment) getParent());
            new FragmentClickTrackB(getParent(), trackParams).asyncCommit();
        }else if (R.id.tv_back_to_direct_login == id){
            viewModel.navigateToDirectLogin();
        }
    }

    private void focusCodeInput(){
        // 使验证码输入框获取焦点
        binding.codeInputView.requestFocus();
        // 让软键盘强制弹出
        CommonUtils.showKeyboard(getParent().getActivity());
    }

    /**
     * Used before login and on every click. Focus is cleared from the code view, then the keyboard
     * is hidden for the host activity.
     */
    private void hideKeyboard(){
        binding.codeInputView.clearFocus();
        CommonUtils.hideKeyboard(getParent().getActivity());
    }


    /**
     * Static description of onClick, filled once by the static initializer and passed to the
     * aspect on each click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the join point static part once, when the class loads.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("VerifyView.java", VerifyView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.login.component.verifypage.view.VerifyView", "android.view.View", "v", "", "void"), 211);
    }
}
