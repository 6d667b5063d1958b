/*
 * Declares a binding for a layout with two TextViews, an insurance one and a purchase one, and no
 * bindable variables, so it only gives typed access to those views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailSellPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView purchaseText;

  protected NcDetailSellPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView insuranceText, TextView purchaseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceText = insuranceText;
    this.purchaseText = purchaseText;
  }
}
