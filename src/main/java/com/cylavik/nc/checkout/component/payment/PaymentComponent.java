/*
 * Plugs the payment feature into the BaseComponent framework. The createView and createViewModel
 * overrides delegate to protected builders, so a subclass can swap in a different view or view
 * model by overriding only those builders. Both pieces share the inherited lifecycleOwner, and the
 * Activity kept here goes only to the view model.
 */
package com.cylavik.nc.checkout.component.payment;

import android.app.Activity;
import android.content.Context;

import com.cylavik.nc.checkout.component.payment.view.PaymentView;
import com.cylavik.nc.checkout.component.payment.viewmodel2.PaymentViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.ViewModelMarker;

public class PaymentComponent extends BaseComponent {
    private Activity activity;

    @Override
    protected IChildView createView(Context context) {
        return buildPaymentView(context);
    }

    @Override
    protected ViewModelMarker createViewModel() {
        return buildPaymentViewModel();
    }

    public PaymentComponent(Activity activity) {
        this.activity = activity;
    }

    // 支付
    protected PaymentView buildPaymentView(Context context) {
        return new PaymentView(context, lifecycleOwner);
    }

    protected PaymentViewModel buildPaymentViewModel() {
        return new PaymentViewModel(lifecycleOwner, activity);
    }
}
