/*
 * Holds the checkout page's title bar, loading status and page status. It also owns a
 * PaymentStatusComponent, whose view model refreshes the payment status and runs a timer.
 * initComponent must run before any method that touches the component, because setParams2,
 * setPayCenterOrderId, refresh and the finish path all cast its view or view model. Payment
 * results enter through onPayResult: a success switches pageStatus to 1, retitles the page and
 * refreshes the status, while a failure only shows a toast. Leaving goes through finish2, which
 * stops the timer, finishes the fragment and posts a back-result event.
 */
package com.cylavik.nc.checkout;

import android.text.TextUtils;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.checkout.component.paymentstatus.PaymentStatusComponent;
import com.cylavik.nc.checkout.component.paymentstatus.view.PaymentStatusView;
import com.cylavik.nc.checkout.component.paymentstatus.viewmodel.PaymentStatusViewModel;
import com.cylavik.nc.core.base.TitleBarModel;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.event.OpenCheckoutBackResultEvent;
import com.cylavik.nc.core.network.model.PaymentStatus;

import common.core.mvvm.components.IViewModel;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.gpay.NativePayResult;
import tech.cylavik.component.log.GLog;

public class CheckoutViewModel implements IViewModel {
    private static final String TAG = "CheckoutViewModel";

    public TitleBarModel titleBarModel = new TitleBarModel();
    /**
     * mStatus drives the fragment's loading view and decides whether handlePageVisible refreshes.
     */
    public StatusObservableModel statusModel = new StatusObservableModel();
    public ObservableDouble payAmount = new ObservableDouble(0);
    /**
     * Starts at 0, the checkout page, so the first onPaySuccess switches to the result page.
     */
    public ObservableInt pageStatus = new ObservableInt(0);
    private RawFragment fragment;

    public VisibleRefreshViewModel visibleRefreshViewModel;
    public PaymentStatusComponent paymentStatusComponent;
    public Map<String, String> params;
    private String payCenterOrderId;

    public CheckoutViewModel(LifecycleOwner lifecycleOwner, RawFragment fragment) {
        this.fragment = fragment;
        titleBarModel.hint.set(TextUtil.getString(R.string.nc_checkout_title));
        visibleRefreshViewModel = new VisibleRefreshViewModel(lifecycleOwner);
        // The refresh helper keeps a back-reference to this view model.
        visibleRefreshViewModel.setCheckoutViewModel(this);
    }

    /**
     * Requires initComponent to have run, since both component casts would fail on a null
     * component. The map goes to the visible-refresh helper, the status view and the status view
     * model.
     */
    public void setParams2(Map<String, String> params) {
        this.params = params;
        visibleRefreshViewModel.setParams(this.params);
        ((PaymentStatusView) paymentStatusComponent.getChildView()).setParams(this.params);
        ((PaymentStatusViewModel) paymentStatusComponent.getViewModel()).setRequestParams(params);
    }

    public void initComponent() {
        paymentStatusComponent = new PaymentStatusComponent();
    }

    public void bindComponent() {
        ((PaymentStatusViewModel) paymentStatusComponent.getViewModel()).setCheckoutViewModel(this);
    }

    public void changeStatus(int status) {
        GLog.fatal(TAG, "changeStatus():status:%s", status);
        statusModel.mStatus.set(status);
    }

    /**
     * Only status 1 selects the result title, and any other value restores the checkout title.
     * Both branches clear the text and keep the bar visible.
     */
    public void changePageStatus(int status) {
        GLog.fatal(TAG, "changePageStatus():pageStatus:%s", status);
        pageStatus.set(status);
        if (status == 1) {
            titleBarModel.visible.set(true);
            titleBarModel.text.set("");
            titleBarModel.hint.set(TextUtil.getString(R.string.nc_checkout_pay_result));
        } else {
            titleBarModel.visible.set(true);
            titleBarModel.text.set("");
            titleBarModel.hint.set(TextUtil.getString(R.string.nc_checkout_title));
        }
    }

    public void refresh() {
        GLog.fatal(TAG, "refresh()");
        refreshPaymentStatus();
    }


    public void refreshPaymentStatus() {
        GLog.fatal(TAG, "refreshGetPaymentStatus()");
        ((PaymentStatusViewModel) paymentStatusComponent.getViewModel()).refresh();
    }

    public void onPayResult(NativePayResult payResult) {
        GLog.fatal(TAG, "payBack():payResult:%s", payResult.toString());
        // Code 0 is success. Code -3 picks a toast by payment method, and -2 shows the cancel
        // toast. Any other code shows the result's message, or a fallback text when the message is
        // empty. Example: code -3 with payment method 2 shows the generic app-not-supported toast.
        if (payResult.getCode() == 0) {
            ((PaymentStatusView) paymentStatusComponent.getChildView()).setPaymentType(payResult.getPaymentMethod());
            onPaySuccess();
        } else if (payResult.getCode() == -3) {
            if (payResult.getPaymentMethod() == 1) { //微信
                ToastUtil.showShortToastRes(R.string.nc_checkout_wechat_not_support);
            } else {
                ToastUtil.showShortToastRes(R.string.nc_checkout_pay_app_not_support);
            }
        } else if (payResult.getCode() == -2) {
            ToastUtil.showShortToastRes(R.string.nc_checkout_pay_cancel);
        } else {
            String msg = payResult.getMessage();
            ToastUtil.showShortToast(TextUtils.isEmpty(msg) ? TextUtil.getString(R.string.nc_checkout_pay_exception) : msg);
        }
    }

    private void onPaySuccess() {
        GLog.fatal(TAG, "payBackSuccess():pageStatus:%d", pageStatus.get());
        // A second success while already on the result page (pageStatus 1) neither switches the
        // page again nor refreshes again.
        if (pageStatus.get() != 1) {
            changePageStatus(1);
            refreshPaymentStatus();
        }
    }

    /**
     * A null or empty id is passed on unchanged to both the component and the visible-refresh
     * helper.
     */
    public void setPayCenterOrderId(String payCenterOrderId) {
        GLog.fatal(TAG, "setPayCenterOrderId():payCenterOrderId:%s", payCenterOrderId);
        this.payCenterOrderId = payCenterOrderId;
        ((PaymentStatusViewModel) paymentStatusComponent.getViewModel()).setPayCenterOrderId(payCenterOrderId);
        visibleRefreshViewModel.setPayCenterOrderId(payCenterOrderId);
    }

    public void finishWithRefresh() {
        GLog.fatal(TAG, "finishWithRefresh()");
        // finish2 is only called from here, and always with status 1.
        finish2(1);
    }

    private void finish2(int openCheckoutStatus) {
        GLog.fatal(TAG, "finish():openCheckoutStatus:%d", openCheckoutStatus);
        ((PaymentStatusViewModel) paymentStatusComponent.getViewModel()).stopTimer();
        fragment.finish();
        EventBus.getDefault().post(new OpenCheckoutBackResultEvent(openCheckoutStatus));
    }

    public void handlePageVisible() {
        GLog.fatal(TAG, "handlePageVisibile():pageStatus:%d", pageStatus.get());
        int status = statusModel.mStatus.get();
        // Only status 0 triggers the visible refresh, and any other loading status skips it.
        if (status == 0) {
            visibleRefreshViewModel.visibleRefresh();
        }
    }

    public void showPaymentStatus(PaymentStatus paymentStatus) {
        GLog.fatal(TAG, "showPaymentStatus():paymentStatus:%s", paymentStatus.toString());
        ((PaymentStatusViewModel) paymentStatusComponent.getViewModel()).handlePaymentStatus(paymentStatus);
        ((PaymentStatusViewModel) paymentStatusComponent.getViewModel()).stopTimer();
        ((PaymentStatusViewModel) paymentStatusComponent.getViewModel()).cancelRequest();
    }

    public String getPayCenterOrderId() {
        return payCenterOrderId;
    }


}
