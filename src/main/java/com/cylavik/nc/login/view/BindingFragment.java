/*
 * Drives the account-binding screen, which binds either a WeChat account or a phone number with an
 * SMS code, depending on the "binding_type" argument. initData reads the launch arguments,
 * forwards the splash, guide and login-event flags to both BindingViewModel and a
 * LoginNewViewModel, then chooses the page type and which half of the layout to show. Text
 * watchers keep mPhone and mCode current so the click handlers can pass them to the view model,
 * whose results come back through handleAuthCode and handleBindUser. One status ObservableInt
 * drives the loading dialog: the WeChat start callback sets it to 1 and every result handler
 * resets it to 0.
 */
package com.cylavik.nc.login.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.event.BindPhoneSuccessEvent;
import com.cylavik.nc.core.socialize.LoginHelper;
import com.cylavik.nc.core.socialize.LoginWechatResponseImp;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.user.model.WechatLoginInfo;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.databinding.NcLoginBindingViewBinding;
import com.cylavik.nc.login.track.BindingGetVerifyCodeTrack;
import com.cylavik.nc.login.track.BindingPhoneResultTrack;
import com.cylavik.nc.login.track.BindingSkipClickTrack;
import com.cylavik.nc.login.track.BindingWechatResultTrack;
import com.cylavik.nc.login.track.WechatLoginResponseTrack;
import com.cylavik.nc.login.utils.LoginUtil;
import com.cylavik.nc.login.viewmodel.BindingViewModel;
import com.cylavik.nc.login.viewmodel.LoginNewViewModel;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.event.LoginEvent;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.log.GLog;

public class BindingFragment extends RawFragment<BindingViewModel> {

    private static final String TAG = "BindingFragment";
    private boolean fromSplash;
    private boolean fromGuide;
    private NcLoginBindingViewBinding mBinding;
    /**
     * "1" selects WeChat binding and "2" selects phone binding; any other value, or null, leaves
     * both sections at their layout visibility and uses the BINDING_WECHAT page type.
     */
    private String mBindingType;
    private LoginHelper loginHelper;
    private String mPhone;
    private String mCode;
    /**
     * Token read from the arguments and sent together with the phone and code in submitWeChatBind.
     */
    private String mUserInfoToken;
    private TitleBarComponent mTitleComponent;
    private StatisticTrack.IPageType mPageType;
    /**
     * Login result that is either passed in as "loginResource" or replaced by a successful bind;
     * onDestroyPage replays it through loginNewViewModel when it carries a user id.
     */
    private Resource<LoginInfoModel> resource;

    /**
     * Built in initData only to receive the launch flags and to complete the login in
     * onDestroyPage.
     */
    LoginNewViewModel loginNewViewModel;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: the binding must exist before initData toggles its sections, and initBind
        // needs the loginHelper created at the end of initData.
        mBinding = NcLoginBindingViewBinding.inflate(inflater);
        initData();
        initView();
        initBind();
        mBinding.setClickListener(this);
        mBinding.setViewHolder(viewModel.viewHolder);
        return mBinding.getRoot();
    }

    private void initData() {
        Bundle arguments = getArguments();
        LoginEvent loginEvent = null;
        // Created unconditionally; the flags and login event only reach it when a Bundle was
        // supplied.
        loginNewViewModel = new LoginNewViewModel(this);

        if (arguments != null) {
            mBindingType = arguments.getString("binding_type");
            mUserInfoToken = arguments.getString("userInfo_token");
            fromSplash = arguments.getBoolean("from_splash");
            fromGuide = arguments.getBoolean("from_guide");
            // Unchecked casts of serialized extras; a missing key yields null, which the casts let
            // through.
            loginEvent = (LoginEvent) arguments.getSerializable("loginEvent");
            resource = (Resource<LoginInfoModel>) arguments.getSerializable("loginResource");
            loginNewViewModel.setFromSplash(fromSplash);
            loginNewViewModel.setFromGuide(fromGuide);
            loginNewViewModel.setLoginEvent(loginEvent);
        }
        // These run even without arguments, so the view model then gets false flags and a null
        // login event.
        viewModel.setFromSplash(fromSplash);
        viewModel.setFromGuide(fromGuide);
        viewModel.handleLoginEvent(loginEvent);
        if ("1".equals(mBindingType)) {
            mPageType = LoginUtil.getBindingWechatPageType();
            mBinding.bindWechat.llWechat.setVisibility(View.VISIBLE);
            mBinding.bindPhone.getRoot().setVisibility(View.GONE);
            // Only the WeChat variant gets the title bar with its skip action.
            initComponent();
        } else if ("2".equals(mBindingType)) {
            mPageType = LoginUtil.getBindingPhonePageType();
            mBinding.bindWechat.llWechat.setVisibility(View.GONE);
            mBinding.bindPhone.getRoot().setVisibility(View.VISIBLE);
            ToastUtil.showShortToastRes(R.string.nc_login_binding_phone_toast);
        } else {
            // Fallback for an unknown type: neither section is toggled and no title bar is built.
            mPageType = PageType.BINDING_WECHAT;
        }
        loginHelper = new LoginHelper(this);
    }

    private void initComponent() {
        mTitleComponent = new TitleBarComponent(1);
        mTitleComponent.bind(getContext(), this);
        mBinding.bindWechat.llContainer.addView(mTitleComponent.getChildView().getView());
        addChild(mTitleComponent.getChildView());
        mTitleViewModel = (CommonTitleViewModel) mTitleComponent.getViewModel();
        mTitleViewModel.setTitle(TextUtil.getString4(R.string.nc_set_account_bind_title));
        mTitleViewModel.setShowLeft(true);
        mTitleViewModel.setRightText(TextUtil.getString4(R.string.nc_login_skip_text));
        mTitleViewModel.setShowBack(false);
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                // Records a skip click before leaving through onBackPressed, which also asks the
                // view model to finish binding.
                new BindingSkipClickTrack(BindingFragment.this).commit();
                onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });
        mTitleViewModel.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor3(R.color.nc_common_white)));
    }

    private void initView() {
        mBinding.bindPhone.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the derived flags on every edit. agreementChecked is true only for a
                // non-empty 11-character input, e.g. "12345678901" gives true and "1234567" false,
                // while codeEnabled is true only while the field is empty. mCode is still null
                // here until the code field is first edited.
                mPhone = editable.toString();
                viewModel.viewHolder.codeEnabled.set(TextUtils.isEmpty(mPhone));
                viewModel.viewHolder.agreementChecked.set(!TextUtils.isEmpty(mPhone) && mPhone.length() == 11);
                Utils.isPhoneLength(mPhone);
                viewModel.updateSubmitEnabled(mPhone, mCode);
            }
        });
        mBinding.bindPhone.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // visible is true only while the code field is empty; the submit state is
                // recomputed with the latest phone, which is null until the phone field is first
                // edited.
                mCode = editable.toString();
                Utils.isVerifyCodeLength(mCode);
                viewModel.viewHolder.visible.set(TextUtils.isEmpty(mCode));
                viewModel.updateSubmitEnabled(mPhone, mCode);
            }
        });
    }

    private void initBind() {
        // Results arrive through observers that use this fragment as lifecycle owner.
        viewModel.getAuthCodeResult().observe(this, this::handleAuthCode);
        viewModel.getWeChatBindResult().observe(this, this::handleBindUser);
        // Any value other than 1, including the 0 set by the result handlers, dismisses the shared
        // loading dialog.
        viewModel.viewHolder.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // 1 means loading
                if (observable instanceof ObservableInt && ((ObservableInt) observable).get() == 1) {
                    LoadingDialogUtil.getInstance().show(getContext());
                } else {
                    LoadingDialogUtil.getInstance().dismiss();
                }
            }
        });
        loginHelper.setResponseListener(new LoginWechatResponseImp() {
            @Override
            public void onStart() {
                super.onStart();
                // Shows the loading dialog through the status callback registered above.
                viewModel.viewHolder.status.mStatus.set(1);
            }

            @Override
            public void onLoginInfo(LoginInfoModel model) {
                viewModel.viewHolder.status.mStatus.set(0);
                // Leaves the page before tracking; a null model skips the success track entirely.
                onBackPressed();
                if (model != null) {
                    WechatLoginInfo info = null;
                    if (!Utils.isListEmpty(model.wechatLoginInfos)) {
                        info = model.wechatLoginInfos.get(0);
                    }
                    // Only the first WeChat info entry is reported; when isListEmpty reports the
                    // list empty, null is reported instead.
                    new BindingWechatResultTrack(BindingFragment.this, "1", info, model.mEnPhone, model.mChdUserId).commit();
                }
            }

            @Override
            public void onError(int error) {
                viewModel.viewHolder.status.mStatus.set(0);
                new BindingWechatResultTrack(BindingFragment.this, "0", null, "", "").commit();
            }

            @Override
            public void onAuthFailed(String error) {
                // An auth failure only clears loading and records no track, unlike onError.
                viewModel.viewHolder.status.mStatus.set(0);
            }
        });
    }

    /**
     * Clears loading, then maps the result: status 0 toasts success; code 60100206 is checked
     * before the status and shows a warning dialog with the server message; status 1 or 3 toasts
     * the message; a null result toasts a generic failure. Each of these failure branches resets
     * the countdown, but any other non-zero status changes nothing.
     */
    private void handleAuthCode(Resource<CommonModel> authCodeResult) {
        viewModel.viewHolder.status.mStatus.set(0);
        if (authCodeResult != null) {
            if (authCodeResult.status == 0) {
                ToastUtil.showShortToastRes(R.string.nc_login_send_code_success);
            } else {
                if (authCodeResult.code == 60100206) {
                    LoginUtil.showWarnDialog(authCodeResult.message, getActivity());
                    viewModel.resetCountdown();
                } else {
                    if (authCodeResult.status == 1 || authCodeResult.status == 3) {
                        ToastUtil.showShortToast(authCodeResult.message);
                        viewModel.resetCountdown();
                    }
                }
            }
        } else {
            ToastUtil.showShortToastRes(R.string.nc_login_send_code_failed);
            viewModel.resetCountdown();
        }
    }

    /**
     * On status 0 the resource is kept for onDestroyPage, handed to handleBindResult, the page
     * finished and BindPhoneSuccessEvent posted on the default EventBus, all before tracking.
     * Status 1 or 3 and a null resource both record failure tracks with code 6; any other status
     * only clears loading.
     */
    private void handleBindUser(Resource<LoginInfoModel> resource) {
        viewModel.viewHolder.status.mStatus.set(0);
        if (resource != null) {
            if (resource.status == 0) {
                ToastUtil.showShortToastRes(R.string.nc_login_login_success);
                this.resource = resource;
                viewModel.handleBindResult(resource, this, true);
                finish();
                EventBus.getDefault().post(new BindPhoneSuccessEvent());
                if (resource.data != null) {
                    WechatLoginInfo info = null;
                    if (!Utils.isListEmpty(resource.data.wechatLoginInfos)) {
                        info = resource.data.wechatLoginInfos.get(0);
                    }
                    new BindingPhoneResultTrack(BindingFragment.this, "1", info, resource.data.mEnPhone, resource.data.mChdUserId).commit();
                    new WechatLoginResponseTrack(5, resource.data.mPhone, mPageType).commit();
                }
            } else if (resource.status == 1 || resource.status == 3) {
                ToastUtil.showShortToast(resource.message);
                new BindingPhoneResultTrack(BindingFragment.this, "0", null, "", "").commit();
                new WechatLoginResponseTrack(6, "", mPageType).commit();
            }
        } else {
            ToastUtil.showShortToastRes(R.string.nc_common_net_error);
            new BindingPhoneResultTrack(BindingFragment.this, "0", null, "", "").commit();
            new WechatLoginResponseTrack(6, "", mPageType).commit();
        }
    }

    @Override
    protected BindingViewModel onCreateTopViewModel() {
        return new BindingViewModel(getApplication());
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        GLog.fatal(TAG, "onVisibilityImpl:visibility=" + isVisible);
        if (isVisible) {
            // Reapplies the status bar mode each time the page becomes visible, not on hide.
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    public boolean onClickImpl(View view) {
        int id = view.getId();
        // Each branch starts one flow: tv_bind_wechat hands loginHelper to the view model, so its
        // callbacks land in the listener set in initBind; tv_send_code requests a code for mPhone;
        // tv_login submits phone, code and token.
        if (id == R.id.tv_bind_wechat) {
            viewModel.setLoginType(loginHelper);
        } else if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_send_code) {
            viewModel.sendAuthCode(mPhone);
            new BindingGetVerifyCodeTrack(this).commit();
        } else if (id == R.id.tv_login) {
            viewModel.submitWeChatBind(mPhone, mCode, mUserInfoToken);
        }
        // The base handler still runs after any branch and supplies the return value.
        return super.onClickImpl(view);
    }

    @Override
    public boolean onBackPressed() {
        if (viewModel != null) {
            wechatCancel();
            viewModel.finishBinding(BindingFragment.this);
            return true;
        }
        return false;
    }

    private void wechatCancel() {
        // Only phone binding records code 4 on exit.
        if ("2".equals(mBindingType)) {
            new WechatLoginResponseTrack(4, "", mPageType).commit();
        }
    }


    @Override
    public void onDestroyPage() {
        GLog.fatal(TAG, "onDestroyPage");
        // Stops the code countdown before the page is torn down.
        viewModel.cancelCountdown();
        if (getArguments() != null && loginNewViewModel != null) {
            // Replays a result with a non-empty mUserId, whether it came from the arguments or a
            // successful bind; arguments are required because loginNewViewModel only received its
            // flags from them.
            if (resource != null && resource.data != null && !TextUtils.isEmpty(resource.data.mUserId)) {
                loginNewViewModel.handleLoginResult(resource, null, false);
            }
        }
        super.onDestroyPage();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        // Empty string until initData has chosen a page type.
        return mPageType == null ? "" : mPageType.getPageType();
    }
}
