/*
 * Runs the checkout page. It builds the payment status component while inflating, then on view
 * creation sizes the title bar and parses the launch arguments into params and an order id. It
 * pushes both into CheckoutViewModel and asks it to refresh. NativePayResult events arrive through
 * EventBus, which is registered from page creation until destruction, and are forwarded to the
 * view model. The order id is written to shared preferences on save and read back on restore when
 * the view model has none. The title bar back button and the system back both end in
 * finishWithRefresh.
 */
package com.cylavik.nc.checkout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.checkout.component.paymentstatus.view.PaymentStatusView;
import com.cylavik.nc.checkout.databinding.NcCheckoutFragmentBinding;
import com.cylavik.nc.checkout.track.PaymentBackClickTrack;
import com.cylavik.nc.checkout.track.PaymentStatusBackClickTrack;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.track.PageType;

import common.core.utils.GsonUtil;
import common.core.utils.SystemBarUtils;
import common.core.utils.preference.SharePreferenceManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.gpay.NativePayResult;
import tech.cylavik.component.log.GLog;

public class CheckoutFragment extends RawFragment<CheckoutViewModel> {
    private static final String TAG = "CheckoutFragment";

    /**
     * Preference key under which the order id is kept across state saving.
     */
    private String PAY_CENTER_ORDER_ID = "pay_center_order_id";
    public static final String EXTRA_PARAMS = "params";

    private NcCheckoutFragmentBinding binding;
    private Map<String, String> params = new HashMap<>();
    private boolean isNotFirstVisible = false; /*标记是否是第一次打开页面*/

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        // Paired with the unregister in onDestroyImpl, so onEvent only fires while the page
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NcCheckoutFragmentBinding.inflate(inflater);
        binding.setClickListener(this);
        binding.setViewModel(viewModel);
        // Must run before onViewCreatedImpl. setParams2 and setPayCenterOrderId cast
        // paymentStatusComponent and would throw if it were still null.
        initComponent();
        return binding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        adjustTitleBarHeight();
        initTouchListener();
        bindStatus();
        // initParams must come before setParams2, which hands the filled params map to the payment
        // status view and its view model. refresh runs last, so the order id is already set when
        // it runs.
        initParams();
        viewModel.setParams2(params);
        GLog.fatal(TAG, "onViewCreatedImpl:params:%s", params.toString());
        refresh();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GLog.fatal(TAG, "CheckoutFragment onSaveInstanceState");
        if (viewModel != null) {
            String payCenterOrderId = viewModel.getPayCenterOrderId();
            // The id goes to shared preferences rather than to outState, and onViewStateRestored
            // reads it back under the same key.
            SharePreferenceManager.getInstance().putString(PAY_CENTER_ORDER_ID, payCenterOrderId);
            GLog.fatal(TAG, "CheckoutFragment onSaveInstanceState centerOrderId " + payCenterOrderId);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        GLog.fatal(TAG, "CheckoutFragment onViewStateRestored");
        // The stored id is used only on a restore (savedInstanceState is non-null) when the view
        // model has no id yet, so an id parsed from the arguments takes priority.
        if (savedInstanceState != null && viewModel != null && TextUtils.isEmpty(viewModel.getPayCenterOrderId())) {
            String payCenterOrderId = SharePreferenceManager.getInstance().getString(PAY_CENTER_ORDER_ID);
            viewModel.setPayCenterOrderId(payCenterOrderId);
            GLog.fatal(TAG, "CheckoutFragment onViewStateRestored centerOrderId " + payCenterOrderId);
        }
    }


    private void initParams() {
        Bundle arguments = getArguments();
        // A JSON map under EXTRA_PARAMS (CheckoutActivity.start) fills params, and its requestSn is
        // passed as the order id; any other string (a requestSn, as OpenPayMentCommand passes) is
        // the order id itself. Both stay empty when there are no arguments.
        String orderId = arguments != null ? arguments.getString(EXTRA_PARAMS) : null;
        if (orderId != null && orderId.startsWith("{")) {
            Map<String, String> map = GsonUtil.getInstance().fromJsonType(orderId, new TypeToken<Map<String, String>>() {}.getType());
            if (map != null) {
                params.putAll(map);
            }
            // If the JSON has no requestSn key, the order id becomes null.
            orderId = params.get("requestSn");
        }
        viewModel.setPayCenterOrderId(orderId);
    }

    @Override
    protected CheckoutViewModel onCreateTopViewModel() {
        // The fragment is both the lifecycle owner and the fragment that the view model later
        // finishes.
        return new CheckoutViewModel(this, this);
    }

    @Override
    public boolean onClickImpl(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Page status 1 is the payment result page (see changePageStatus), and it is tracked
            // separately from the payment page.
            if (viewModel.pageStatus.get() == 1) {
                // Both tracking events carry every entry from the parsed params map.
                new PaymentStatusBackClickTrack(this).putAll(params).commit();
            } else {
                new PaymentBackClickTrack(this).putAll(params).commit();
            }
            viewModel.finishWithRefresh();
        } else if (id == R.id.tv_refresh) {
            refresh();
        }
        // The base handler still runs for every click, including the two handled above.
        return super.onClickImpl(view);
    }

    @Override
    public boolean onBackPressed() {
        // The view model finishes the page and posts the back-result event itself, which is the
        // same path the title bar back button takes.
        viewModel.finishWithRefresh();
        return false;
    }

    @Override
    public String getPageType() {
        return PageType.CHECKOUT.getPageType();
    }

    @Subscribe
    public void onEvent(NativePayResult payResult) {
        viewModel.onPayResult(payResult);
    }

    private void adjustTitleBarHeight() {
        if (SystemBarUtils.isSupported()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleBarLayout.getRoot().getLayoutParams();
            // The title bar grows by the status bar height, and the same amount is used as top
            // padding so content stays below the status bar. Example: 48 + 24 gives 72 with 24 top
            // padding. The params are read from and applied to the root.
            layoutParams.height += SystemBarUtils.getStatusBarHeight(getContext());
            binding.titleBarLayout.getRoot().setLayoutParams(layoutParams);
            binding.titleBarLayout.getRoot().setPadding(0, SystemBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
    }

    private void initComponent() {
        viewModel.initComponent();
        bindComponentView();
        viewModel.bindComponent();
    }

    private void bindComponentView() {
        // The component is bound first so that its child view exists. Only then is it given the
        // binding's payment status layout and added as a child of this page.
        viewModel.paymentStatusComponent.bind(getContext(), this);
        ((PaymentStatusView) viewModel.paymentStatusComponent.getChildView()).setBinding(binding.paymentStatusLayout);
        addChild(viewModel.paymentStatusComponent.getChildView());
    }

    private void bindStatus() {
        // The callback is registered once per view creation. Statuses 1 and 4 show the loading
        // view, and any other value hides it.
        viewModel.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int status = ((ObservableInt) sender).get();
                if (status == 1 || status == 4) {
                    binding.loadingView.startLoading();
                } else {
                    binding.loadingView.stopLoading();
                }
            }
        });
    }

    /**
     * A touch outside the amount input (the older payment view hands its list's touches here)
     * hides the soft keyboard.
     */
    public void touchOtherView(MotionEvent event) {
        CommonUtils.hideKeyboard(getActivity());
    }

    public void initTouchListener() {
        setViewOnTouchListener(binding.rootTouchLayout);
    }

    private void refresh() {
        GLog.fatal(TAG, "refresh()");
        viewModel.refresh();
    }

    /**
     * Walks the view tree depth-first from the root touch layout. The pay input container is
     * skipped together with its whole subtree.
     */
    public void setViewOnTouchListener(View view) {
        if (needExcludeView(view)) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setViewOnTouchListener(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private boolean needExcludeView(View view) {
        return view.getId() == R.id.ll_pay_input_container;
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        if (visibility) {
            // The status bar mode is reapplied each time the page becomes visible.
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
            // The first visible call only sets the flag, so handlePageVisible runs only on later
            // visible calls.
            if (isNotFirstVisible) {
                viewModel.handlePageVisible();
            }
            isNotFirstVisible = true;
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
