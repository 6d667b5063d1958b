/*
 * Supplies the payment status view and view model to the base component through its two factory
 * hooks. Both objects are built with the component's lifecycleOwner.
 */
package com.cylavik.nc.checkout.component.paymentstatus;

import android.content.Context;

import com.cylavik.nc.checkout.component.paymentstatus.view.PaymentStatusView;
import com.cylavik.nc.checkout.component.paymentstatus.viewmodel.PaymentStatusViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

/**
 * 支付状态组件
 */
public class PaymentStatusComponent extends BaseComponent {

    @Override
    protected IChildView createView(Context context) {
        return createPaymentStatusView(context);
    }

    @Override
    protected IViewModel createViewModel() {
        return createPaymentStatusViewModel();
    }

    /**
     * Protected factories let a subclass return its own view or view model type, while createView
     * and createViewModel stay unchanged.
     */
    protected PaymentStatusView createPaymentStatusView(Context context) {
        return new PaymentStatusView(context, lifecycleOwner);
    }

    protected PaymentStatusViewModel createPaymentStatusViewModel() {
        return new PaymentStatusViewModel(lifecycleOwner);
    }
}
