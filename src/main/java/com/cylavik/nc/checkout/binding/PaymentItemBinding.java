/*
 * Declares the abstract binding for one payment method row; it holds the row's PaymentMethod and
 * leaves its setter to a subclass that maps the item onto views.
 */
package com.cylavik.nc.checkout.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.checkout.network.model.CheckoutDetail;

public abstract class PaymentItemBinding extends ViewDataBinding {
    protected CheckoutDetail.PaymentMethod mPaymentItem;

    public abstract void setPaymentItem(CheckoutDetail.PaymentMethod item);

    protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
