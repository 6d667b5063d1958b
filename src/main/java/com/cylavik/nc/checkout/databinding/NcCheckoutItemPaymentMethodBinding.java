/*
 * Abstract data-binding class for a payment method list row; it holds a bindable
 * CheckoutDetail.PaymentMethod whose setter is implemented by the subclass.
 */
package com.cylavik.nc.checkout.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.checkout.network.model.CheckoutDetail;

public abstract class NcCheckoutItemPaymentMethodBinding extends ViewDataBinding {
  @Bindable
  protected CheckoutDetail.PaymentMethod mPaymentMethod;

  protected NcCheckoutItemPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPaymentMethod(CheckoutDetail.PaymentMethod paymentMethod);
}
