/*
 * Component that pairs PaymentStatusView with PaymentStatusViewModel and hands both the
 * component's lifecycleOwner.
 */
package com.cylavik.nc.checkout.component.payment2;

import android.content.Context;

import com.cylavik.nc.checkout.component.payment.view2.PaymentStatusView;
import com.cylavik.nc.checkout.component.paymentstatus.PaymentStatusViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.ChildComponent;
import common.core.mvvm.components.ViewModelMarker;

/**
 * 支付状态页
 */

public class PaymentComponent extends BaseComponent {
    /**
     * createView2 and createViewModel2 return the base types and delegate to the typed factories
     * below, so overriding createView or createViewModel changes what both return.
     */
    protected ChildComponent createView2(Context context) {
        return createView(context);
    }

    protected ViewModelMarker createViewModel2() {
        return createViewModel();
    }

    protected PaymentStatusView createView(Context context) {
        return new PaymentStatusView(context, lifecycleOwner);
    }

    protected PaymentStatusViewModel createViewModel() {
        return new PaymentStatusViewModel(lifecycleOwner);
    }


}
