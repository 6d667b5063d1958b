/*
 * Drives the phone-number entry screen. bind attaches the data binding, fills the subtitle, shows
 * or hides the hint and registers the listeners. Text typed into the input is kept in phoneNumber
 * and passed to the view model on every change, and the send-code LiveData is observed to clear
 * the waiting status and toast the outcome. A tap on the login button validates the number, then
 * either shows the agreement dialog or sends the code and switches to code entry; other buttons
 * exit, open the terms pages, return to direct login or skip sending. bind must run before any
 * click or getView call, because both read binding.
 */
package com.cylavik.nc.login.phone.view;

import android.app.Activity;
import android.app.Dialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.HtmlLinkUtil;
import com.cylavik.nc.core.widget.dialog.SimpleDialogHelper;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.model.LoginTexts;
import com.cylavik.nc.login.databinding.LoginContentBinding;
import com.cylavik.nc.login.phone.viewmodel.PhoneViewModel;
import com.cylavik.nc.login.track.FragmentClickTrack;
import com.cylavik.nc.login.track.FragmentClickTrackB;
import com.cylavik.nc.login.track.FragmentClickTrackD;
import com.cylavik.nc.login.track.FragmentInputTrack;
import com.cylavik.nc.login.track.TitleClickTrack;
import com.cylavik.nc.login.view.LoginNewFragment;
import com.cylavik.nc.arouter.navigation.RouteNavigator;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.ToastUtils;
import common.core.utils.preference.PreferenceHelper;
import common.core.widget.ClearEditText;

/**
 * 输入手机号码页view
 */
public class PhoneView extends BaseView<PhoneViewModel> implements View.OnClickListener {
    /**
     * Kept in a field so the disagree button can dismiss the dialog it belongs to.
     */
    private Dialog protocolDialog;
    private LoginContentBinding binding;
    private LoginTexts loginInfo;
    private StatisticTrack.IPageType trackInfo;
    /**
     * The last text seen in the phone input. It stays null until the first edit, and validatePhone
     * rejects null as empty.
     */
    private String phoneNumber;
    private LifecycleOwner lifecycleOwner;

    public PhoneView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Call after the layout is inflated. The view model must already have its controller, because
     * isProtocolChecked reads it without a null check.
     */
    public void bind(LoginContentBinding binding, LoginTexts loginInfo) {
        this.binding = binding;
        this.loginInfo = loginInfo;
        binding.setViewModel(viewModel.state);
        binding.setVerifyViewModel(this.loginInfo);
        binding.setClickListener(this);
        // The hint is shown only when the controller reports direct login.
        showPhoneNumber();
        if (viewModel.isProtocolChecked()) {
            binding.mHintText.setVisibility(View.VISIBLE);
        } else {
            binding.mHintText.setVisibility(View.GONE);
        }
        // Cached before the listeners are set up, because every tracking event built in them reads
        // trackInfo.
        trackInfo = viewModel.getStatisticTrack();
        setupListeners();
    }

    /**
     * 取服务器返回的subTitle，若为空，则用默认值
     */
    private void showPhoneNumber() {
        // Inside the config time window tipHtml is shown. Outside it subTitle is used, falling
        // back to subtitleHtml when subTitle is null or empty. The local variable shadows the
        // phoneNumber field and leaves it unchanged.
        String phoneNumber = ConfigManager.isInTimeWindow() ? this.loginInfo.tipHtml : (TextUtils.isEmpty(this.loginInfo.subTitle) ? this.loginInfo.subtitleHtml : this.loginInfo.subTitle);
        binding.setPhone(phoneNumber);
    }

    private void setupListeners() {
        binding.mPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every edit, so the field always mirrors the input, including after
                // the clear button empties it.
                phoneNumber = s.toString();
                // 用户输入手机号码埋点
                if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
                    new FragmentInputTrack(getParent(), trackInfo).asyncCommit();
                }
                // The view model decides its state flag from the same string, so the flag and the
                // field never disagree.
                viewModel.updatePhoneValid(phoneNumber);
            }
        });
        binding.mPhoneInput.setClearListener(new ClearEditText.TextClearListener() {
            @Override
            public void onClear() {
                new FragmentClickTrackD(getParent(), trackInfo).asyncCommit();
            }
        });

        // 在开发模式，直接显示服务按钮
        if (CommonUtils.isDebug()) {
            binding.mServiceText.setVisibility(View.VISIBLE);
        }

        // getSendCodeResult also creates the view model's SmsRepository, so this registration has
        // to happen before any sendVerificationCode call.
        viewModel.getSendCodeResult().observe(lifecycleOwner, new Observer<Resource<CommonModel>>() {
            @Override
            public void onChanged(Resource<CommonModel> resource) {
                handleSendCodeResult(resource);
            }
        });
    }

    /**
     * Every result, including null, first resets the waiting status. Status 0 shows the success
     * toast, status 1 or 3 shows the server's message, and any other status shows no toast. A null
     * resource shows the failure toast.
     */
    private void handleSendCodeResult(Resource<CommonModel> resource) {
        // 取消等待状态
        viewModel.state.status.mStatus.set(0);
        if (resource != null) {
            if (resource.status == 0) {
                ToastUtils.showResId(R.string.nc_login_send_code_success);
            } else if (resource.status == 1 || resource.status == 3) {
                ToastUtils.showShort(resource.message);
            }
        } else {
            ToastUtils.showResId(R.string.nc_login_send_code_failed);
        }
    }

    @Override
    public View getView() {
        return binding.mPhoneLayout;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // An invalid number returns early, so the click event below is recorded only for numbers
        // that pass validation.
        if (R.id.tv_login == id) {
            // 验证手机是否合法
            if (!viewModel.validatePhone(phoneNumber)) {
                return;
            }
            // The preference defaults to true, so the dialog appears on every valid tap until the
            // user agrees once.
            if (PreferenceHelper.getInstance().getBoolean("is_needed_show_protocol", true)) {
                // 显示协议对话框
                showProtocolDialog((Activity) getView().getContext());
            } else {
                proceedLogin();
            }
            // 获取验证码埋点
            new FragmentClickTrack(getParent(), trackInfo).asyncCommit();
        } else if (R.id.iv_back == id) {
            // The parent is cast to LoginNewFragment, so this view must be hosted by one. The
            // controller then exits login with it.
            viewModel.setFragment((LoginNewFragment)getParent());
            new FragmentClickTrackB(getParent(), trackInfo).asyncCommit();
        } else if (id == R.id.tv_user_service) {
            // 打开服务条款
            RouteNavigator.openHtml("https://account.qinghe.example/u/login/agreement");
        } else if (id == R.id.tv_privacy_service) {
            // 打开隐私条款
            RouteNavigator.openHtml("https://account.qinghe.example/u/login/privacyRight");
        } else if (id == R.id.tv_back_to_direct_login) {
            // Returns to direct login through the controller, passing the phone page's tracking
            // type.
            viewModel.sendTrack();
        } else if (id == R.id.tv_skip) {
            // 验证手机是否合法
            if (!viewModel.validatePhone(phoneNumber)) {
                return;
            }
            // Skip moves to the next step with the number but sends no verification code.
            viewModel.submitPhone(phoneNumber);
        }
    }

    /**
     * The code is sent first, which marks the page as waiting and disables the phone input. Only
     * then does the controller switch to code entry with the number.
     */
    private void proceedLogin() {
        viewModel.sendVerificationCode(phoneNumber);
        viewModel.submitPhone(phoneNumber);
    }

    /**
     * 显示隐私协议提示框
     */
    private void showProtocolDialog(final Activity activity) {
        // With a null or finishing activity no dialog is shown, so that tap neither sends a code
        // nor changes the page.
        if (!isActivityAlive(activity)) {
            return;
        }
        // The HTML message holds two anchors whose clicks go to onLinkClick in the formatter
        // below.
        String msg = "<span style=\"font-family: PingFang-SC-Medium;font-size:14px;color: #666666\\\">尊敬的青禾用户：<br />为了更好地保证您的用户权益和个人信息安全，优化您的用户体验，我们在此提示您关注我们的<a style=\"color:#14B1FF; text-decoration: none\" href=\n" +
                "\t\t\"https://account.qinghe.example/u/login/agreement\">《青禾汽车网用户使用协议》</a>（“用户使用协议”）和<a style=\"color:#14B1FF\" href=\n" +
                "\t\t\"https://account.qinghe.example/u/login/privacyRight\">《青禾汽车网个人信息保护及隐私政策》</a>（“隐私政策”），请您仔细阅读并充分理解相关条款。<br/>如您点击不同意，您将无法注册青禾账号，但您仍然可以使用青禾进行车辆信息的浏览，如您点击同意项，我们将视同您已阅读并同意我们的用户使用协议和隐私政策。</span>";
        // Not cancelable, so the dialog closes only through its buttons.
        protocolDialog = new SimpleDialogHelper.SimpleDialogBuilder(activity)
                .setTitle("用户协议")
                .setType(4)
                .setCancelable(false)
                .setMessage(msg)
                .setLayoutResId(com.cylavik.nc.core.R.layout.nc_core_dialog_protocol)
                .setConfirm("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Agreeing proceeds with login and then stores false, so later valid taps
                        // skip the dialog.
                        proceedLogin();
                        PreferenceHelper.getInstance().putBoolean2("is_needed_show_protocol", false);
                        // 点击弹层同意埋点
                        new TitleClickTrack(trackInfo, activity.getClass().getSimpleName(), "同意").asyncCommit();
                    }
                }
                ).setCancel("不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guarded because the dialog field could be unset or already hidden.
                        if (protocolDialog != null && protocolDialog.isShowing()) {
                            protocolDialog.dismiss();
                        }
                        // 点击弹层不同意埋点
                        new TitleClickTrack(trackInfo, activity.getClass().getSimpleName(), "不同意").asyncCommit();
                    }
                }).setTextFormatter(new HtmlLinkUtil.LinkClickListener() {
                    @Override
                    public void onStyleLink(TextPaint tp) {
                        // Links take a fixed color and no underline.
                        tp.setColor(Color.parseColor("#14B1FF"));
                        tp.setUnderlineText(false);
                    }

                    @Override
                    public void onLinkClick(String url, String text) {
                        RouteNavigator.openHtml(url);
                    }
                })
                .show();
        protocolDialog.show();
    }

    /**
     * An activity counts as alive when it is non-null and not finishing.
     */
    private boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

}
