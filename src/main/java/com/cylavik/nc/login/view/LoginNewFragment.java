/*
 * Hosts the phone-number login screen. It reads the launch arguments, passes them to a
 * LoginNewViewModel, picks the style settings for the entry page, and wires a phone-entry
 * component and a verification-code component into the layout. Arguments are parsed before
 * initComponent runs, so the components receive the chosen style model, and the parsed login event
 * is published to ModuleData.loginEvent. Back press, a bind-phone success event and page-type
 * queries all go through the view model's exit logic and pageState. The same arguments are exposed
 * again through the open-API methods, so the page can be rebuilt under the "openLogin" schema.
 */
package com.cylavik.nc.login.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.constructure.CascadingHashMap;
import com.cylavik.nc.core.data.ModuleData;
import com.cylavik.nc.core.event.BindPhoneSuccessEvent;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.login.component.phonepage.view.PhoneView;
import com.cylavik.nc.login.component.verifypage.view.VerifyView;
import com.cylavik.nc.login.databinding.NcLoginFragmentLoginNewBinding;
import com.cylavik.nc.login.pojo.LoginStyleModel;
import com.cylavik.nc.login.track.LoginCancelCrossTrack;
import com.cylavik.nc.login.viewmodel.LoginNewViewModel;
import com.cylavik.nc.openapi.core.OpenAPIParamsCallable;
import com.cylavik.statistic.StatisticTrack;

import common.core.utils.GsonUtil;
import common.core.utils.SystemBarUtils;
import common.core.utils.preference.SharePreferenceManager;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

public class LoginNewFragment extends BaseGuideFragment<LoginNewViewModel> implements OpenAPIParamsCallable {
    private static final String TAG = "LoginNewFragment";
    private static final String DEFAULT_FROM = "common";
    NcLoginFragmentLoginNewBinding binding;
    protected boolean fromGuide;
    private LoginStyleModel styleModel;
    /**
     * Holds the last page type computed by getPageType, which onBackPressed passes to the cancel
     * track; it stays null until getPageType has run.
     */
    private StatisticTrack.IPageType mPageType;
    /**
     * 外部传入的登录参数
     */
    private String loginParams;
    /**
     * 直达登录类型
     */
    private String fromDirectLoginType;
    /**
     * 是否是从开屏跳登录
     */
    private boolean fromSplash;
    private String loginFromPage;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = NcLoginFragmentLoginNewBinding.inflate(inflater);
        binding.setViewModel(viewModel);
        Bundle bundle = getArguments();
        if (bundle != null) {
            loginParams = bundle.getString("login_params");
            //构造登录回调事件实体
            viewModel.parseLoginParams(loginParams);
            // Read straight after parsing, so it may be null when login_params was absent or could
            // not be parsed.
            ModuleData.loginEvent = viewModel.getLoginEvent();
            // A missing key yields "", and any non-empty value marks the view model as coming from
            // direct login.
            fromDirectLoginType = bundle.getString("from_direct_login_type", "");
            viewModel.setFromDirectLogin(fromDirectLoginType);
            fromSplash = bundle.getBoolean("from_splash", false);
            fromGuide = bundle.getBoolean("from_guide", false);
            viewModel.setFromSplash(fromSplash);
            viewModel.setFromGuide(fromGuide);
            // login_style holds a JSON object keyed by entry page; the object under the "from"
            // argument, or under "common" when that argument is empty, becomes the style model.
            // For example, from = "home" reads jsonObject["home"]. A missing key, an empty
            // preference or a parse error falls back to a default LoginStyleModel, and a parse
            // error is also logged as fatal.
            String loginStyle = SharePreferenceManager.getInstance().getString("login_style");
            loginFromPage = bundle.getString("from");
            if (TextUtils.isEmpty(loginStyle)) {
                styleModel = new LoginStyleModel();
            } else {
                try {
                    JsonObject jsonObject = new JsonParser().parse(loginStyle).getAsJsonObject();
                    JsonObject child = jsonObject.getAsJsonObject(TextUtils.isEmpty(loginFromPage) ? DEFAULT_FROM : bundle.getString("from"));
                    if (child != null) {
                        styleModel = GsonUtil.getInstance().fromJsonOrNull(child, LoginStyleModel.class);
                    } else {
                        styleModel = new LoginStyleModel();
                    }
                } catch (Exception e) {
                    styleModel = new LoginStyleModel();
                    GLog.fatal(TAG, e.getMessage());
                }
            }
        }

        // Registered here and unregistered in onDestroyPage, so onEvent only receives
        // BindPhoneSuccessEvent while the page exists.
        EventBusUtils.register(this);
        initComponent();
        return binding.getRoot();
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        if (isVisible) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    // 初始化子模块
    private void initComponent() {
        // The components must exist before bind, and both must be bound before their view models
        // are linked back to this view model and their child views are cast to PhoneView and
        // VerifyView.
        viewModel.createComponents();
        // bind子模块
        viewModel.phoneComponent.bind(getContext(), this);
        viewModel.verifyComponent.bind(getContext(), this);
        viewModel.bindComponentViewModels();
        bindComponentView();
    }

    /**
     * Each child view fills its included layout using the shared style model and is then
     * registered as a child of this fragment.
     */
    private void bindComponentView() {
        ((PhoneView) viewModel.phoneComponent.getChildView()).bindView(binding.phoneView, styleModel);
        addChild(viewModel.phoneComponent.getChildView());
        ((VerifyView) viewModel.verifyComponent.getChildView()).bindView(binding.verifyView, styleModel);
        addChild(viewModel.verifyComponent.getChildView());
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press whenever the view model exists. It runs the first-login check,
        // posts the cancel event and finishes the page, then records the cancel with the last
        // computed page type.
        if (viewModel != null) {
            viewModel.finishLogin(this);
            new LoginCancelCrossTrack(this, mPageType).commit();
            return true;
        }
        return false;
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        onPageInteractive(this);
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        EventBusUtils.unregister(this);
    }

    @Subscribe
    public void onEvent(BindPhoneSuccessEvent event) {
        // Events that arrive after the fragment is detached are ignored.
        if (!isAdded()) {
            return;
        }
        finish();
    }

    @Override
    protected LoginNewViewModel onCreateTopViewModel() {
        return new LoginNewViewModel(this);
    }

    @Override
    public String getPageType() {
        // Maps pageState to a statistics page: 1 gives the code page type, while 0 and any other
        // value give the phone page type.
        int currentState = viewModel.pageState.get();
        // 手机号页
        if (currentState == 0) {
            mPageType = viewModel.getLoginPageType();
            // 验证码页
        } else if (currentState == 1) {
            mPageType = viewModel.getAlternatePageType();
        } else {
            mPageType = viewModel.getLoginPageType();
        }
        return mPageType.getPageType();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public Map<String, String> getOpenApiParams() {
        // Keys mirror the argument keys read in onCreateViewIpl, and the two booleans are sent as
        // the strings "true" or "false".
        return new CascadingHashMap<String, String>()
                .addNonNull("login_params", loginParams)
                .addNonNull("from_direct_login_type", fromDirectLoginType)
                .addNonNull("from_splash", String.valueOf(fromSplash))
                .addNonNull("from_guide", String.valueOf(fromGuide))
                .addNonNull("from", loginFromPage);
    }

    @Override
    public String getOpenApiSchema() {
        return "openLogin";
    }
}
