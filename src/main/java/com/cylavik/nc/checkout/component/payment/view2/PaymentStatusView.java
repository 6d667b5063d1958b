/*
 * Shows the payment status and reacts to it, driven by the view model's paymentStatus observable
 * field. onInitExecute registers a callback. Each change stores the new status, sends a
 * show-tracking event and pushes the status into the binding. A click on the result action button
 * sends a click-tracking event and then asks the view model to refresh, to close and refresh the
 * order detail, or to reset. setBinding has to run before any status change or getView call,
 * because both use binding without a null check.
 */
package com.cylavik.nc.checkout.component.payment.view2;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import android.view.View;

import com.cylavik.nc.checkout.CheckoutResources;
import com.cylavik.nc.checkout.binding.AbstractItemBinding;
import com.cylavik.nc.checkout.component.paymentstatus.PaymentStatusViewModel;
import com.cylavik.nc.checkout.network.model.PaymentStatus;
import com.cylavik.nc.checkout.track.CheckoutStatusClickTrack;
import com.cylavik.nc.checkout.track.CheckoutStatusShowTrack;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.BaseView;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import tech.cylavik.component.log.GLog;

/**
 * 支付状态页
 */

public class PaymentStatusView extends BaseView<PaymentStatusViewModel> implements View.OnClickListener {
    /**
     * Built once when the class loads. Each onClick combines it with this view and the clicked
     * view into a join point for OnClickListenerAspect.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    /**
     * Latest status from the view model. It is null until the first change arrives, and while
     * null, clicks do nothing.
     */
    private PaymentStatus paymentStatus;
    private AbstractItemBinding binding;

    /**
     * Extra tracking parameters, added to both the show event and the click event.
     */
    private Map<String, String> params;

    /**
     * Sent only with the show-tracking event.
     */
    private int paymentType;

    private LifecycleOwner lifecycleOwner;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PaymentStatusView.java", PaymentStatusView.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.cylavik.nc.checkout.component.paymentstatus.view.PaymentStatusView",
                "android.view.View", "v", "", "void"), 70);
    }

    public PaymentStatusView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Setting the binding also attaches this view as its click listener and pushes the current
     * status, which may still be null.
     */
    public void setBinding(AbstractItemBinding binding) {
        this.binding = binding;
        bindComponents();
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    private void bindComponents() {
        binding.setClickListener(this);
        binding.setItemInfo(paymentStatus);
    }



    /**
     * Calls super first, then registers the status callback, so viewModel has to be assigned by
     * the time this runs.
     */
    @Override
    public void onInitExecute() {
        super.onInitExecute();
        observePaymentStatus();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        OnClickListenerAspect.getAspect().trackClick(joinPoint);

        int viewId = v.getId();
        // Only the result action button reacts, and only once a status has arrived.
        if (viewId == CheckoutResources.CheckoutIds.tv_payment_result_action && paymentStatus != null) {
            new CheckoutStatusClickTrack(getParent(), paymentStatus.status, paymentStatus.info)
                    .putAllParams(params)
                    .asyncCommit();
            // Status 2 refreshes the status and status 0 closes and refreshes the order detail.
            // Any other value, for example 1 or 3, resets the view so the user can continue
            // paying.
            if (paymentStatus.status == 2) {
                refresh();
            } else if (paymentStatus.status == 0) {
                closeRefreshOrderDetail();
            } else {
                backGoOnPay();
            }
        }
    }


    /**
     * 关闭页面并刷新订单详情
     */
    private void closeRefreshOrderDetail() {
        GLog.f("PaymentStatusView", "closeRefreshOrderDetail()");
        viewModel.closeRefreshOrderDetail();
    }

    /**
     * 刷新支付状态
     */
    private void refresh() {
        GLog.f("PaymentStatusView", "refresh()");
        viewModel.refresh();
    }

    /**
     * 返回继续支付
     */
    private void backGoOnPay() {
        GLog.f("PaymentStatusView", "backGoOnPay()");
        viewModel.resetView();
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    /**
     * 监听支付状态结果
     */
    private void observePaymentStatus() {
        viewModel.paymentStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The cast assumes the sender is the ObservableField this callback was added to.
                // The callback fires on every change of that field.
                paymentStatus = ((ObservableField<PaymentStatus>) sender).get();
                handlePaymentStatus();
            }
        });
    }

    private void handlePaymentStatus() {
        GLog.f("PaymentStatusView", "handlePaymentStatus():paymentStatus:%s", paymentStatus);
        BaseUiFragment fragment = getParent();
        // Tracking is skipped when the status is null or there is no parent fragment. The binding
        // is still updated below, so a null status is passed to it too.
        if (paymentStatus != null && fragment != null) {
            new CheckoutStatusShowTrack(fragment, paymentStatus.status, paymentStatus.info, paymentType)
                    .putAllParams(params)
                    .asyncCommit();
        }
        binding.setItemInfo(paymentStatus);
    }
}
