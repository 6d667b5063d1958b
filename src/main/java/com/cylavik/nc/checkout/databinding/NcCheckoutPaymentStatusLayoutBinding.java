/*
 * Declares what the payment status layout binds: a bindable PaymentStatus and a click listener,
 * the statusText view exposed to callers, and abstract setters that the subclass implements to
 * store each variable and request a rebind.
 */
package com.cylavik.nc.checkout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.PaymentStatus;

public abstract class NcCheckoutPaymentStatusLayoutBinding extends ViewDataBinding {
    @Bindable
    protected PaymentStatus paymentStatus;

    @Bindable
    protected View.OnClickListener clickListener;

    public final TextView statusText;

    protected NcCheckoutPaymentStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setPaymentStatus(PaymentStatus paymentStatus);
}
