/*
 * Drives the checkout screen by wiring a CheckoutViewModel to the CheckoutBinding layout and
 * passing user and system events to it. While the view is created, the payment and summary
 * components are initialized, bound to their sub-layouts and added as children before the view
 * model hears they are ready. Once the view exists, the JSON params from the arguments are parsed
 * into a map and handed to the view model, and then data is requested. Keyboard height moves the
 * keyboard bar and triggers a pay-amount check when it closes, and touches outside the amount
 * input clear its focus. PayResult events arrive through EventBus, and the center order id is
 * written to SharedPrefs on save and read back on restore.
 */
package com.cylavik.newcar.modules.checkout;

import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.ListUtils;
import com.cylavik.nc.track.PageType;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.CheckoutBinding;
import com.cylavik.newcar.handler.checkout.back.BackCheckoutHandler;
import com.cylavik.newcar.handler.checkout.back.ExitCheckoutHandler;
import com.cylavik.newcar.modules.checkout.component.payment.view.PaymentMethodView;
import com.cylavik.newcar.modules.checkout.component.summary.view.CheckoutSummaryView;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.GsonUtils;
import common.core.utils.StatusBarUtils;
import common.core.utils.preference.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.gpay.PayResult;
import tech.cylavik.component.log.GLog;

public class CheckoutFragment extends RawFragment<CheckoutViewModel> {

    private static final String TAG = "CheckoutFragment";

    public static final String EXTRA_PARAMS = "params";
    /**
     * Key for the center order id in SharedPrefs; the id is kept there rather than in the
     * saved-state Bundle.
     */
    private String PAY_CENTER_ORDER_ID = "pay_center_order_id";

    private CheckoutBinding binding;
    /**
     * Filled by initParams() and handed to the view model and to the back and exit handlers; stays
     * empty when no params arrive.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Stays false until the page has been visible once, so the reset and revisit hook in
     * onVisibilityImpl skip the first appearance.
     */
    private boolean isNotFirstVisible = false;


    @Override
    public void onCreatePage(Bundle bundle) {
        super.onCreatePage(bundle);
        // Registration lets onEvent receive PayResult posts; it is undone in onDestroyImpl.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CheckoutBinding.inflate(inflater);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // Removed again in onDestroyPage. Components are set up here, before the root is returned,
        // because onViewCreatedImpl and the touch setup rely on the bound component views.
        addKeyboardListener(mKeyboardListener);
        // 初始化所有组件
        initComponent();
        return binding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        adjustTitleBarHeight();
        initTouchListener();
        bindStatus();
        // Params must be parsed before setParams() and refresh(), so the first data request
        // already sees them.
        initParams();
        viewModel.setParams(params);
        GLog.f(TAG,"onViewCreatedImpl:params:%s",params.toString());
        refresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GLog.f(TAG, "CheckoutFragment onSaveInstanceState");
        if (viewModel != null) {
            String centerOrderId = viewModel.getCenterOrderId();
            // Written on every save so onViewStateRestored can give the id back to a recreated
            // view model.
            SharedPrefs.getInstance().putString(PAY_CENTER_ORDER_ID, centerOrderId);
            GLog.f(TAG, "CheckoutFragment onSaveInstanceState centerOrderId " + centerOrderId);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        GLog.f(TAG, "CheckoutFragment onViewStateRestored");
        // Restores only when there is saved state, that is on recreation; a fresh open ignores any
        // id left in preferences from earlier.
        if (savedInstanceState != null && viewModel != null) {
            String centerOrderId = SharedPrefs.getInstance().getString(PAY_CENTER_ORDER_ID);
            viewModel.setCenterOrderId(centerOrderId);
            GLog.f(TAG, "CheckoutFragment onViewStateRestored centerOrderId " + centerOrderId);
        }
    }

    private void initParams(){
        String paramsString = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            paramsString = bundle.getString(EXTRA_PARAMS);
        }
        // The TypeToken gives Gson the generic Map<String, String> type; if parsing yields null,
        // params is left as it was.
        Map<String, String> tempMap = GsonUtils.getInstance().fromJson(paramsString, new TypeToken<Map<String, String>>() {
        }.getType());
        if(tempMap != null){
            params.putAll(tempMap);
        }
    }


    private BaseActivity.KeyboardListener mKeyboardListener = new BaseActivity.KeyboardListener() {
        @Override
        public void onKeyboardChanged(int height) {
            // Any positive height counts as the keyboard being shown.
            boolean isVisible = height > 0;
            binding.keyboardBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            binding.paymentMethod.etPayMoney.setCursorVisible(isVisible);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.keyboardBar.getLayoutParams();
            // Lifts the bar to sit on the keyboard: a keyboard 800 tall gives a bottom margin of
            // 800, and hiding it gives 0.
            params.bottomMargin = height;
            binding.keyboardBar.setLayoutParams(params);
            // The pay amount is checked only when the keyboard closes.
            if (height == 0) {
                handleKeyboardHide();
            }
        }
    };

    @Override
    protected CheckoutViewModel onCreateTopViewModel() {
        return new CheckoutViewModel(this, this);
    }

    @Override
    public boolean onClickImpl(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // A submitState of 1 picks BackCheckoutHandler and any other value picks
                // ExitCheckoutHandler; onExit() runs in both cases.
                if(viewModel.submitState.get() == 1){
                    new BackCheckoutHandler(this).withParams(params).execute();
                }else{
                    new ExitCheckoutHandler(this).withParams(params).execute();
                }
                viewModel.onExit();
                break;
            case R.id.tv_refresh:
                refresh();
                break;
        }
        return super.onClickImpl(view);
    }

    @Override
    public boolean onBackPressed() {
        viewModel.onExit();
        // Unlike the back icon, the system back key only calls onExit() and runs neither back nor
        // exit handler.
        return false;
    }

    @Override
    public void onDestroyPage() {
        removeKeyboardListener(mKeyboardListener);
        super.onDestroyPage();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return PageType.CHECKOUT.getPageType();
    }

    @Subscribe
    public void onEvent(PayResult pay) {
        // With a bare @Subscribe, EventBus calls this on the thread that posted the PayResult.
        viewModel.onPayResult(pay);
    }

    /**
     * 调整titleBar 高度
     */
    private void adjustTitleBarHeight() {
        // Only when immersive mode is supported does the title bar reach under the status bar.
        if (StatusBarUtils.isImmersiveSupported()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleBar.titleLayout.getLayoutParams();
            // The bar grows by the status bar height and gets that much top padding, e.g. 48 plus
            // a 24 status bar gives 72 with 24 padding.
            layoutParams.height = layoutParams.height + StatusBarUtils.getStatusBarHeight(getContext());
            binding.titleBar.getRoot().setLayoutParams(layoutParams);
            binding.titleBar.getRoot().setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
    }

    /**
     * 初始化所有组件
     */
    private void initComponent() {
        // initialize sub component.
        viewModel.initComponents();
        // bind view
        bindComponentView();
        // hook ready.
        viewModel.onComponentsReady();
    }

    /**
     * bind component view and layout
     */
    private void bindComponentView() {
        //payment method
        viewModel.paymentComponent.attach(getContext(), this);
        ((PaymentMethodView) viewModel.paymentComponent.getView()).setBinding(binding.paymentMethod);
        addChild(viewModel.paymentComponent.getView());
        // summary
        viewModel.summaryComponent.attach(getContext(), this);
        ((CheckoutSummaryView) viewModel.summaryComponent.getView()).setBinding(binding.summaryBinding);
        addChild(viewModel.summaryComponent.getView());
    }

    /**
     * 绑定视图状态
     */
    private void bindStatus() {
        viewModel.pageState.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int status = ((ObservableInt) sender).get();
                // Status 1 or 4 hides the loading view and every other value shows it. The
                // callback runs only when the value changes, so the value present at registration
                // is not applied here.
                if (status == 1 || status == 4) {
                    binding.loadingView.hide();
                } else {
                    binding.loadingView.show();
                }
            }
        });

    }

    public void initTouchListener() {
        // Walks the whole content tree, see setViewOnTouchListener.
        setViewOnTouchListener(binding.contentLayout);
    }

    /**
     * 请求数据刷新
     */
    private void refresh() {
        GLog.f(TAG, "refresh()");
        viewModel.requestData();
    }

    /**
     * 点击其他地方隐藏键盘可获取焦点
     */
    public void touchOtherView(MotionEvent event) {
        // Acting only on ACTION_DOWN clears focus and hides the keyboard once per gesture, not on
        // every move.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            binding.paymentMethod.etPayMoney.clearFocus();
            ListUtils.hideKeyboard(getActivity());
        }
    }

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            touchOtherView(event);
            // Returning false leaves the touch unconsumed, so the touched views still handle their
            // own clicks and scrolling.
            return false;
        }
    };

    // key board hide, will trigger handleKeyboardHide() method
    private void handleKeyboardHide() {
        verifyInputPayMoney();
    }

    /**
     * 验证当前输入的 支付金额 是否合法
     */
    private void verifyInputPayMoney() {
        viewModel.verifyPayMoney();
    }

    public void setViewOnTouchListener(View root) {
        // Recursion stops at the pay input container, so neither it nor any view inside it gets
        // the listener, and touching the amount field does not clear its own focus.
        if (!needExcludeView(root)) {
            root.setOnTouchListener(onTouchListener);
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    setViewOnTouchListener(((ViewGroup) root).getChildAt(i));
                }
            }
        }
    }

    private boolean needExcludeView(View view) {
        boolean need = false;
        // Only this one container id is excluded.
        if (view.getId() == R.id.ll_pay_input_container) {
            need = true;
        }
        return need;
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        if (isVisible) {
            // The status bar style is applied every time the page becomes visible, not just the
            // first time.
            StatusBarUtils.setStatusBarStyle(getActivity(), true, false);
            // On the first visible call only the flag is set; later appearances reset the payment
            // view and call onPageRevisible().
            if(isNotFirstVisible){
                ((PaymentMethodView) viewModel.paymentComponent.getView()).reset();
                viewModel.onPageRevisible();
            }
            isNotFirstVisible = true;
        }
    }
}
