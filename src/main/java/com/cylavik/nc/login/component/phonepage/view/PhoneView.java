/*
 * Renders the phone-login page. bindView attaches the data binding, decides which alternative
 * login icons show, then calls bindListeners, which wires up phone input, the auth-code LiveData,
 * the loading status and the WeChat login callbacks. The typed number is kept in the phone field.
 * The login button sends a code only once the agreement box is ticked; otherwise it opens a
 * service dialog whose agree button ticks the box and retries. viewModel.viewHolder.status.mStatus
 * is shared state: a value of 1 shows a loading dialog, any other value dismisses it, and it is
 * set to 1 when WeChat auth starts and to 0 on every result or failure.
 */
package com.cylavik.nc.login.component.phonepage.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.socialize.LoginHelper;
import com.cylavik.nc.core.socialize.LoginWechatResponseImp;
import com.cylavik.nc.core.socialize.WeiXinShare;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.component.phonepage.viewmodel.PhoneViewModel;
import com.cylavik.nc.login.databinding.NcLoginPhoneViewBinding;
import com.cylavik.nc.login.pojo.LoginStyleModel;
import com.cylavik.nc.login.track.GetVerifyCodeTrack;
import com.cylavik.nc.login.track.LoginCancelCrossTrack;
import com.cylavik.nc.login.track.LoginServiceDialogBessenTrack;
import com.cylavik.nc.login.track.LoginServiceDialogClickTrack;
import com.cylavik.nc.login.track.LoginUserServiceClickTrack;
import com.cylavik.nc.login.track.PhoneCancelTrack;
import com.cylavik.nc.login.track.PhoneInputTrack;
import com.cylavik.nc.login.track.PhoneViewProtolClickTrack;
import com.cylavik.nc.login.track.PhoneViewSendCodeStartTrack;
import com.cylavik.nc.login.track.PhoneViewSendCodeSuccessTrack;
import com.cylavik.nc.login.track.WechatLoginClickTrack;
import com.cylavik.nc.login.track.WechatLoginResponseTrack;
import com.cylavik.nc.login.utils.LoginUtil;
import com.cylavik.nc.login.view.LoginDialog;
import com.cylavik.nc.login.view.LoginNewFragment;
import com.cylavik.statistic.StatisticTrack;

import common.core.base.Common;
import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.BaseView;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.ToastUtil;
import common.core.widget.ClearEditText;

public class PhoneView extends BaseView<PhoneViewModel> implements  View.OnClickListener {

    private NcLoginPhoneViewBinding binding;
    private LoginStyleModel loginStyle;

    private LifecycleOwner lifecycleOwner;
    private LoginHelper loginHelper;

    /**
     * Null until the first text change, so a click made before any typing passes null to
     * isValidPhone.
     */
    private String phone;
    /**
     * Assigned in bindView; tracking calls made before bindView would therefore carry null.
     */
    private StatisticTrack.IPageType pageType;

    public PhoneView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        this.loginHelper = new LoginHelper(lifecycleOwner);
    }

    /**
     * Needs viewModel to be attached already, because it reads viewHolder, isLoginEnabled and
     * getPageType. The WeChat icon visibility chosen in the if/else is then overwritten by
     * updateWechatVisibility, which decides it from whether WeChat is installed.
     */
    public void bindView(NcLoginPhoneViewBinding binding, LoginStyleModel loginStyle) {
        this.binding = binding;
        this.loginStyle = loginStyle;
        binding.setViewHolder(viewModel.viewHolder);
        binding.setStyleModel(loginStyle);
        binding.setClickListener(this);
        if (viewModel.isLoginEnabled()) {
            binding.ivOnekeylogin.setVisibility(View.VISIBLE);
            binding.wechatIcon.setVisibility(View.GONE);
        } else {
            binding.ivOnekeylogin.setVisibility(View.GONE);
            binding.wechatIcon.setVisibility(View.VISIBLE);
        }
        updateWechatVisibility();
        pageType = viewModel.getPageType();
        bindListeners();
    }

    private void bindListeners() {
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                phone = editable.toString();
                // The track is committed on every edit that leaves exactly 11 characters. For
                // example, deleting the last digit and retyping it reports a second time.
                // updatePhoneValidity, by contrast, runs on every change, including an empty
                // field.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    new PhoneInputTrack(getParent(), pageType).commit();
                }
                viewModel.updatePhoneValidity(phone);
            }
        });

        binding.etPhone.setClearListener(new ClearEditText.TextClearListener() {
            @Override
            public void onClear() {
                new PhoneCancelTrack(getParent(), pageType).commit();
            }
        });

        // The skip button is shown only in debug mode. Its click starts phone login directly,
        // without sending a code.
        if (Utils.isDebugMode()) {
            binding.tvSkip.setVisibility(View.VISIBLE);
        }
        viewModel.getAuthCodeLiveData().observe(lifecycleOwner, new Observer<Resource<CommonModel>>() {
            @Override
            public void onChanged(Resource<CommonModel> commonModelResource) {
                handleSendCodeResult(commonModelResource);
            }
        });

        // Called on every change to the shared status. Only an ObservableInt holding 1 shows the
        // loading dialog; every other change dismisses it.
        viewModel.viewHolder.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (observable instanceof ObservableInt && ((ObservableInt) observable).get() == 1) {
                    LoadingDialogUtil.getInstance().show(getParent().getActivity());
                } else {
                    LoadingDialogUtil.getInstance().dismiss();
                }
            }
        });

        // onStart raises the status to 1, and both onResult and onAuthFailed bring it back to 0,
        // so the loading dialog cannot stay up after a WeChat attempt ends. An auth failure is
        // tracked with code 1.
        loginHelper.setResponseListener(new LoginWechatResponseImp() {

            @Override
            public void onStart() {
                super.onStart();
                viewModel.viewHolder.status.mStatus.set(1);
            }

            @Override
            public void onResult(Resource<LoginInfoModel> result) {
                handleWechatLoginResult(result);
            }

            @Override
            public void onAuthFailed(String err) {
                new WechatLoginResponseTrack(1, "", pageType).commit();
                viewModel.viewHolder.status.mStatus.set(0);
            }
        });
    }

    /**
     * The status is cleared first, so the loading dialog is dismissed whatever the outcome. The
     * branches are tried in order: status 0 means success; otherwise code 60100206 opens a warning
     * dialog whose confirm button returns to the default login; otherwise status 1 or 3 toasts the
     * server message. Any other status shows nothing, and a null result shows the generic failure
     * toast.
     */
    private void handleSendCodeResult(Resource<CommonModel> result) {
        viewModel.viewHolder.status.mStatus.set(0);
        if (result != null) {
            if (result.status == 0) {
                new PhoneViewSendCodeSuccessTrack(getParent(), pageType).commit();
                ToastUtil.showShortToastRes(R.string.nc_login_send_code_success);
            } else if (result.code == 60100206) {
                LoginUtil.showWarnDialogWithListener(result.message, getParent().getActivity(),
                        dialogInterface -> onCaptchaDialogConfirm(dialogInterface));
            } else if (result.status == 1 || result.status == 3) {
                ToastUtil.showShortToast(result.message);
            }
        } else {
            ToastUtil.showShortToastRes(R.string.nc_login_send_code_failed);
        }
    }

    private void onCaptchaDialogConfirm(DialogInterface dialogInterface) {
        viewModel.backToDefaultLogin();
    }

    /**
     * A null result or a non-zero status is tracked with code 3 before branching. A successful
     * result whose data is null falls through every branch, so no toast and no navigation occur.
     */
    private void handleWechatLoginResult(Resource<LoginInfoModel> result) {
        viewModel.viewHolder.status.mStatus.set(0);
        if (result == null || result.status != 0) {
            new WechatLoginResponseTrack(3, "", pageType).commit();
        }

        if (result != null) {
            if (result.status == 0) {
                if (result.data != null) {
                    // An empty wechatLoginInfos list sends the user to the binding route with the
                    // token and login flags. A non-empty list is treated as a completed login.
                    if (Utils.isListEmpty(result.data.wechatLoginInfos)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("binding_type", "2");
                        bundle.putString("userInfo_token", result.data.mToken);
                        bundle.putBoolean("from_splash", viewModel.isLoginInProgress());
                        if(viewModel.getLoginViewModel() != null) {
                            bundle.putSerializable("loginEvent", viewModel.getLoginViewModel().getLoginEvent());
                        }
                        bundle.putBoolean("from_guide", viewModel.isSecondaryLoginAvailable());
                        ARouter.getInstance().build("/nc_login/binding").withBundle("params", bundle).navigation();
                        // The fragment is closed only when BaseActivity reports no main activity;
                        // otherwise it stays open behind the binding page.
                        if(BaseActivity.getMainActivity() == null) {
                            BaseUiFragment fragment = getParent();
                            if(fragment != null) {
                                fragment.finish();
                            }
                        }
                    } else {
                        new WechatLoginResponseTrack(2, result.data.mPhone, pageType).commit();
                        ToastUtil.showShortToastRes(R.string.nc_login_login_success);
                        // Casts the parent to LoginNewFragment, so this path throws
                        // ClassCastException if the page is hosted by any other fragment type.
                        viewModel.handleLoginResult(result, (LoginNewFragment) getParent());
                        if (getParent() != null) {
                            getParent().finish();
                        }
                    }

                }
            } else if (result.status == 1 || result.status == 3) {
                ToastUtil.showShortToast(result.message);
            }
        } else {
            ToastUtil.showShortToastRes(R.string.nc_common_net_error);
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    /**
     * Dispatches clicks by view id. Ids not listed here are ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With the agreement unticked, no code is sent here: the service dialog takes over, and
        // its agree button calls requestVerifyCode.
        if (R.id.tv_login == id) {
            if (!viewModel.viewHolder.agreementChecked.get()) {
                if (getParent() != null) {
                    showServiceDialog(getParent().getActivity(), getParent(), pageType);
                }
                return;
            }
            requestVerifyCode();
        } else if (R.id.iv_back == id) {
            // Also casts the parent to LoginNewFragment before handing it to the view model.
            viewModel.bindFragment((LoginNewFragment) getParent());
            new LoginCancelCrossTrack(getParent(), pageType).commit();
        } else if (id == R.id.tv_user_service) {
            new PhoneViewProtolClickTrack(getParent(), pageType,
                    "https://accounts.example/u/login/agreement").commit();
            ArouterUtil.openHtmlPage("https://accounts.example/u/login/agreement");
        } else if (id == R.id.tv_privacy_service) {
            new PhoneViewProtolClickTrack(getParent(), pageType,
                    "https://accounts.example/u/login/privacyRight").commit();
            ArouterUtil.openHtmlPage("https://accounts.example/u/login/privacyRight");
        } else if (id == R.id.iv_onekeylogin) {
            viewModel.reportPageStatistic();
        } else if (id == R.id.tv_skip) {
            if (!viewModel.isValidPhone(phone)) {
                return;
            }
            viewModel.startPhoneLogin(phone);
        } else if (id == R.id.iv_wechat) {
            // Hands loginHelper to the view model. WeChat responses then come back through the
            // listener that bindListeners set on that same helper.
            viewModel.setPhoneLoginType(loginHelper);
            new WechatLoginClickTrack(getParent(), pageType).commit();
        } else if (id == R.id.iv_check) {
            viewModel.viewHolder.agreementChecked.set(!viewModel.viewHolder.agreementChecked.get());
            new LoginUserServiceClickTrack(getParent(), pageType).commit();
        }
    }

    /**
     * An invalid or null phone returns silently here, and any user feedback is left to
     * isValidPhone. Phone login is started right after the send request, without waiting for
     * handleSendCodeResult.
     */
    private void requestVerifyCode() {
        if (!viewModel.isValidPhone(phone)) {
            return;
        }
        new GetVerifyCodeTrack(getParent(), pageType).commit();
        new PhoneViewSendCodeStartTrack(getParent(), pageType).commit();
        viewModel.sendAuthCode(phone);
        viewModel.startPhoneLogin(phone);
    }

    /**
     * The WeChat icon shows only if WeChat is installed. otherLoginLayout is hidden when both
     * icons are gone, and nothing here shows it again.
     */
    private void updateWechatVisibility() {
        if (WeiXinShare.getInstance(Common.getInstance().getContext()).isInstalled()) {
            binding.wechatIcon.setVisibility(View.VISIBLE);
        } else {
            binding.wechatIcon.setVisibility(View.GONE);
        }
        if (binding.ivOnekeylogin.getVisibility() == View.GONE && binding.wechatIcon.getVisibility() == View.GONE) {
            binding.otherLoginLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns before tracking when the activity is unusable. A LoginDialog built on the same
     * viewHolder is stored through setInstance before the confirm dialog is shown.
     */
    public void showServiceDialog(Activity activity, Fragment fragment, StatisticTrack.IPageType pageType) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (fragment != null) {
            new LoginServiceDialogBessenTrack(fragment, pageType).commit();
        }
        LoginDialog.setInstance(new LoginDialog(viewModel.viewHolder));
        final String positiveButton = ResourceUtil.getString2(R.string.nc_login_user_service_dialog_confirm);
        final String negativeButton = ResourceUtil.getString2(R.string.nc_login_user_service_dialog_cancel);
        new SimpleDialog.Builder(activity).setType(2)
                .setTheme(R.layout.nc_login_confirm_dialog)
                .setPositiveButton(positiveButton, view -> onServiceDialogAgree(fragment, pageType, positiveButton, view))
                .setNegativeButton(negativeButton, view -> onServiceDialogCancel(fragment, pageType, negativeButton, view))
                .build().show();
    }

    /**
     * The agreement is ticked before requestVerifyCode, so its check passes, and the click is
     * tracked only after the code request has been made.
     */
    private void onServiceDialogAgree(Fragment fragment, StatisticTrack.IPageType pageType, String positiveButton, View view) {
        viewModel.viewHolder.agreementChecked.set(true);
        requestVerifyCode();
        if (fragment != null) {
            new LoginServiceDialogClickTrack(fragment, pageType, positiveButton).commit();
        }
    }

    /**
     * Static, because it touches no instance state. Cancelling only records the tracking event and
     * leaves the agreement unticked.
     */
    private static void onServiceDialogCancel(Fragment fragment, StatisticTrack.IPageType pageType, String negativeButton, View view) {
        if (fragment != null) {
            new LoginServiceDialogClickTrack(fragment, pageType, negativeButton).commit();
        }
    }
}
