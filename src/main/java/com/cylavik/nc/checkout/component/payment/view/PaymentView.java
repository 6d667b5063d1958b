/*
 * Drives the checkout payment panel: a list of payment methods, an editable amount field and pay
 * buttons wired through a data-binding layout. The host calls setBinding to build the list, the
 * amount watcher and the click handler, and onInitExecute subscribes to three observable fields on
 * the view model. Each payment status update replaces paymentModel, settles the selected method
 * and reconciles the typed amount with the amount due. Clicks read the selected method and the
 * parsed amount and hand them to the view model's startPayment, while the qrCode and errorMessage
 * fields each open a tracked dialog built from a PopResponse.
 */
package com.cylavik.nc.checkout.component.payment.view;

import android.content.Context;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.navigation.dialog.SimpleDialogPresenter;
import com.cylavik.nc.arouter.track.dialog.ClickTrack;
import com.cylavik.nc.arouter.track.dialog.ShowTrack;
import com.cylavik.nc.checkout.CheckoutFragment;
import com.cylavik.nc.checkout.CheckoutResources;
import com.cylavik.nc.checkout.binding.PaymentLayoutBinding;
import com.cylavik.nc.checkout.component.payment.viewmodel2.PaymentViewModel;
import com.cylavik.nc.checkout.network.model.CheckoutDetail;
import com.cylavik.nc.checkout.track.CheckoutClickTrack;
import com.cylavik.nc.checkout.track.CheckoutPressTrack;
import com.cylavik.nc.checkout.track.PaymentAmountClickTrack;
import com.cylavik.nc.checkout.track.PaymentTypeClickTrack;
import com.cylavik.nc.checkout.format.PriceFormatter;
import com.cylavik.nc.checkout.input.AmountInputWatcher;
import com.cylavik.nc.core.network.model.popup.PopResponse;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.widget.dialog.DialogModelConverter;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.BaseView;
import common.core.utils.StringUtils;
import common.core.utils.ToastUtils;

import java.util.Map;

import tech.cylavik.component.log.GLog;

/**
 * 收银台 付款信息UI
 */

public class PaymentView extends BaseView<PaymentViewModel> implements View.OnClickListener {

    /**
     * Extra key-value pairs merged into every tracking event this view commits.
     */
    private Map<String, String> params;
    private LifecycleOwner lifecycleOwner;
    /**
     * Latest CheckoutDetail taken from the paymentStatus field; it stays null until the first
     * update arrives, which checkPayMoneyIfNeeded guards against.
     */
    private CheckoutDetail paymentModel;
    private PaymentLayoutBinding binding;
    /**
     * Holds the payment methods whose selected flags decide which type is paid with.
     */
    private PaymentMethodAdapter methodAdapter;

    public PaymentView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /**
     * Must run before the view is shown or any status update arrives, because getView, the click
     * handler and handleCheckoutDetail all read binding and methodAdapter.
     */
    public void setBinding(PaymentLayoutBinding binding) {
        this.binding = binding;
        bindViews();
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        // Subscriptions are added only after the base initialisation has run, so status updates
        // are handled from then on.
        observeViewModel();
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String sInputPayMoney = binding.inputEditText.getText().toString();
        double inputPayMoney = 0;
        // The amount is parsed before the branch so both pay paths share it; on a parse failure
        // the two pay clicks stop here, while taps on the input area go on with inputPayMoney left
        // at 0, since they do not use it.
        try {
            inputPayMoney = Double.parseDouble(sInputPayMoney);
        } catch (Exception e) {
            GLog.f("PaymentView", "onClick;amount转换失败");
            if (id == CheckoutResources.CheckoutIds.pay_container || id == CheckoutResources.CheckoutIds.tv_reservation_pos) {
                return;
            }
        }
        if (id == CheckoutResources.CheckoutIds.pay_container) {
            int payType = getPaymentMethodType();
            // 防止连续点击
            if (CommonUtils.isDoubleClick()) {
                return;
            }
            // The tap is tracked before the method check, so a tap with no method selected is
            // still recorded.
            new PaymentAmountClickTrack(getParent(), payType, inputPayMoney).putAllParams(params).asyncCommit();
            // 支付方式未选择
            if (payType == -1) {
                ToastUtils.showResId(CheckoutResources.CheckoutStrings.nc_checkout_please_select_pay_method);
                return;
            }
            // Only this path passes showPaying as true.
            pay(payType, inputPayMoney, true);
        } else if (id == CheckoutResources.CheckoutIds.tv_reservation_pos) {
            new CheckoutPressTrack(getParent()).putAllParams(params).asyncCommit();
            // This button ignores the method list and always passes payment type 3 with showPaying
            // false, whatever method is selected.
            pay(3, inputPayMoney, false);
        } else if (id == CheckoutResources.CheckoutIds.ll_pay_input_container) {
            // Moves the cursor to the end of the current text, so after "12.5" it sits at index 4,
            // before the field is focused.
            binding.inputEditText.setSelection(binding.inputEditText.getText().toString().length());
            onPayInputFocused();
        } else if (id == CheckoutResources.CheckoutIds.et_pay_money) {
            onPayInputFocused();
        }
    }

    private void onPayInputFocused() {
        // Taps on the amount area only track and open the keyboard when the detail allows split
        // payment; otherwise nothing happens.
        if (paymentModel.isSplitPayable()) {
            new CheckoutClickTrack(getParent()).putAllParams(params).asyncCommit();
            showInputKeyboard();
        }
    }

    public void showInputKeyboard() {
        GLog.f("PaymentView", "focusEditShowKeybord()");
        // Focus is requested first so the keyboard opened for the activity targets the amount
        // field.
        binding.inputEditText.requestFocus();
        CommonUtils.showKeyboard(getParent().getActivity());
    }

    public void hideInputKeyboard() {
        GLog.f("PaymentView", "clearFocusEditHideKeybord()");
        binding.inputEditText.clearFocus();
        CommonUtils.hideKeyboard(getParent().getActivity());
    }

    private void bindViews() {
        initRecyclerView();
        initInputWatcher();
        binding.setClickHandler(this);
        // paymentModel may still be null here; handleCheckoutDetail binds the detail again on
        // every status update.
        binding.setCheckoutDetail(paymentModel);
        binding.setPaymentViewModel(viewModel);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        methodAdapter = new PaymentMethodAdapter(context);
        methodAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, ViewHolder vh, int position) {
                selectPaymentMethod(position);
            }

            @Override
            public boolean onItemLongClick(View v, ViewHolder vh, int position) {
                return false;
            }
        });
        binding.recyclerView.setAdapter(methodAdapter);
        initTouchListener();
    }

    private void initTouchListener() {
        binding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Every touch on the list is also forwarded to CheckoutFragment.touchOtherView,
                // and returning false leaves scrolling and item clicks to the RecyclerView itself.
                dispatchTouchToFragment(e);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    private void initInputWatcher() {
        // The anonymous subclass keeps the watcher's own handling through super and then refreshes
        // the confirm text from whatever text remains, so the tip follows every edit, including
        // setText calls made by this view.
        AmountInputWatcher amountInputWatcher = new AmountInputWatcher(binding.inputEditText, Integer.MAX_VALUE, 2) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updatePayTip(s.toString());
            }
        };
        binding.inputEditText.addTextChangedListener(amountInputWatcher);
    }

    private void pay(int paymentType, double amount, boolean showPaying) {
        GLog.f("PaymentView", "pay():method=%s,amount=%s,showPaying:%s", paymentType, amount, showPaying);
        // Payment itself happens in the view model; this view only logs and forwards the three
        // values.
        viewModel.startPayment(paymentType, amount, showPaying);
    }

    /**
     * 获取选中的支付类型
     */
    private int getPaymentMethodType() {
        // Returns the type of the first item with selected set, scanning in list order; -1 means
        // none is selected and makes the pay click show a toast instead of paying.
        for (int i = 0; i < methodAdapter.getItemCount(); i++) {
            CheckoutDetail.PaymentMethod model = methodAdapter.getItem(i);
            if (model.selected) {
                return model.type;
            }
        }
        return -1;
    }

    /**
     * *******ViewModel处理*******
     */

    private void observeViewModel() {
        viewModel.paymentStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // The callback reads the field's current value rather than receiving it, casting
                // the raw ObservableField content to the expected type.
                paymentModel = (CheckoutDetail) ((ObservableField) observable).get();
                handleCheckoutDetail();
            }
        });
        viewModel.qrCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                PopResponse popResponse = (PopResponse) ((ObservableField) observable).get();
                showPosPopDialog(popResponse);
            }
        });
        viewModel.errorMessage.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                PopResponse popResponse = (PopResponse) ((ObservableField) observable).get();
                showSecondPosPopDialog(popResponse);
            }
        });
    }

    /**
     * 响应数据
     */
    private void handleCheckoutDetail() {
        GLog.f("PaymentView", "handleCheckoutDetail()");
        // selectFirstMethod runs before binding and before the list is refilled, so the adapter
        // receives items whose selection is already settled.
        paymentModel.selectFirstMethod();
        // 更新页面控件
        binding.setCheckoutDetail(paymentModel);
        // A full refresh overwrites the typed amount with needToPay and replaces the list;
        // otherwise the user's amount is kept unless it exceeds the new amount due or cannot be
        // parsed.
        if (paymentModel.needRefreshPage) {
            resetShowPayMoney(paymentModel.needToPay);
            // 支付类型
            methodAdapter.setItems(paymentModel.paymentMethodList);
            methodAdapter.notifyDataSetChanged();
        } else {
            getDataVerifyAdjustInputPayMoney();
        }
    }

    /**
     * 界面控件操作
     */
    private void getDataVerifyAdjustInputPayMoney() {
        String sInputPayMoney = binding.inputEditText.getText().toString();
        GLog.f("PaymentView", "getDataAdjustInputPayMoney():inputPayMoney:%s", sInputPayMoney);
        try {
            double inputPayMoney = Double.parseDouble(sInputPayMoney);
            // Both sides go through PriceFormatter.toCents before comparing; with needToPay 80, a
            // typed 100 is reset to 80 while a typed 50 is left alone. Input below minPayment is
            // not corrected here, only in verifyInputPayMoney.
            if (PriceFormatter.toCents(inputPayMoney) > PriceFormatter.toCents(paymentModel.needToPay)) {
                resetShowPayMoney(paymentModel.needToPay);
            }
        } catch (NumberFormatException e) {
            resetShowPayMoney(paymentModel.needToPay);
        }
    }

    private void dispatchTouchToFragment(MotionEvent event) {
        BaseUiFragment baseUiFragment = getParent();
        // The instanceof check alone already rejects null; touches are only forwarded when the
        // parent is a CheckoutFragment.
        if (baseUiFragment == null || !(baseUiFragment instanceof CheckoutFragment)) {
            return;
        }
        ((CheckoutFragment) baseUiFragment).touchOtherView(event);
    }

    private void selectPaymentMethod(int position) {
        // Keeps a single selection by clearing every other item; only the tapped item is tracked,
        // and the whole list is redrawn afterwards.
        for (int i = 0; i < methodAdapter.getItemCount(); i++) {
            CheckoutDetail.PaymentMethod model = methodAdapter.getItem(i);
            if (i == position) {
                model.selected = true;
                new PaymentTypeClickTrack(getParent(), model.type).putAllParams(params).asyncCommit();
            } else {
                model.selected = false;
            }
        }
        methodAdapter.notifyDataSetChanged();
    }

    private void updatePayTip(String payMoney) {
        GLog.f("PaymentView", "inputPayMoneyChange():inputPayMoney:%s", payMoney);
        // The raw text goes through StringUtils.formatNumber before it is inserted into the tip
        // string.
        String formatNum = StringUtils.formatNumber(payMoney);
        String payTip = StringUtils.getStringWithArgs(CheckoutResources.CheckoutStrings.nc_checkout_order_pay_pay_tip, formatNum);
        binding.confirmText.setText(payTip);
    }

    /**
     * 界面控件操作
     */
    private void verifyInputPayMoney() {
        String inputPayMoneyStr = binding.inputEditText.getText().toString();
        GLog.f("PaymentView", "verifyInputPayMoney():inputPayMoney:%s", inputPayMoneyStr);
        try {
            double inputPayMoney = Double.parseDouble(inputPayMoneyStr);
            // The upper bound is checked first: with needToPay 200 and minPayment 50, typing 250
            // resets the field to 200, typing 30 resets it to 50 with a message naming the grouped
            // minimum, and 120 is left unchanged.
            if (PriceFormatter.toCents(inputPayMoney) > PriceFormatter.toCents(paymentModel.needToPay)) {
                resetShowPayMoney(paymentModel.needToPay);
                ToastUtils.showResId(CheckoutResources.CheckoutStrings.nc_checkout_order_pay_money_error_tip);
            } else if (PriceFormatter.toCents(inputPayMoney) < PriceFormatter.toCents(paymentModel.minPayment)) {
                resetShowPayMoney(paymentModel.minPayment);
                ToastUtils.showShort(StringUtils.getStringWithArgs(CheckoutResources.CheckoutStrings.nc_checkout_order_pay_money_min_error_tip, PriceFormatter.formatGrouped(paymentModel.minPayment)));
            }
        } catch (NumberFormatException e) {
            // Unparseable text, such as an empty field, falls back to the full amount due with the
            // same message as overpaying.
            resetShowPayMoney(paymentModel.needToPay);
            ToastUtils.showResId(CheckoutResources.CheckoutStrings.nc_checkout_order_pay_money_error_tip);
        }
    }

    private void resetShowPayMoney(double currentPrice) {
        GLog.f("PaymentView", "resetShowPayMoney():money:%s", currentPrice);
        String money = PriceFormatter.formatDecimal(currentPrice);
        // setText replaces the field content, so the text watcher also sees the new value.
        binding.inputEditText.setText(money);
        updatePayTip(money);
    }

    public void checkPayMoneyIfNeeded() {
        // Guards calls made before the first status update; only split-payable details have an
        // editable amount to validate.
        if (paymentModel == null) {
            return;
        }
        if (!paymentModel.isSplitPayable()) {
            return;
        }
        verifyInputPayMoney();
    }

    private void showPosPopDialog(PopResponse popResponse) {
        GLog.f("PaymentView", "showPosPopDialog():entity:%s", popResponse.toString());
        SimpleDialogPresenter popDialog = new SimpleDialogPresenter();
        // 埋点
        BaseUiFragment baseUiFragment = getParent();
        // Trackers are attached only when a parent fragment exists; the dialog is shown either way
        // on the parent's activity.
        if (baseUiFragment != null) {
            ShowTrack pageTracker = new ShowTrack(baseUiFragment);
            pageTracker.setEventId("95029865");
            pageTracker.putAllParams(params);
            popDialog.setPageTracker(pageTracker);
            ClickTrack clickTracker = new ClickTrack(baseUiFragment);
            clickTracker.setEventId("95763046");
            clickTracker.putAllParams(params);
            popDialog.setDialogTracker(clickTracker);
        }
        // DialogModelConverter turns the PopResponse into the presenter's dialog model.
        popDialog.show(getParent().getActivity(), DialogModelConverter.fromPayloadBean(popResponse));
    }

    private void showSecondPosPopDialog(PopResponse popResponse) {
        GLog.f("PaymentView", "showPosPopDialog():entity:%s", popResponse.toString());
        // Follows the same flow as showPosPopDialog, but is triggered by errorMessage and tracked
        // under different event ids.
        SimpleDialogPresenter dialog = new SimpleDialogPresenter();
        BaseUiFragment baseUiFragment = getParent();
        if (baseUiFragment != null) {
            ShowTrack pageTracker = new ShowTrack(baseUiFragment);
            pageTracker.setEventId("95116331");
            pageTracker.putAllParams(params);
            dialog.setPageTracker(pageTracker);
            ClickTrack clickTracker = new ClickTrack(baseUiFragment);
            clickTracker.setEventId("95007553");
            clickTracker.putAllParams(params);
            dialog.setDialogTracker(clickTracker);
        }
        dialog.show(getParent().getActivity(), DialogModelConverter.fromPayloadBean(popResponse));
    }
}
