/*
 * Abstract binding that only exposes two TextViews, purchaseText and insuranceText, located in the
 * inflated layout; it binds no variables and declares no setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ServiceTagBinding extends ViewDataBinding {
  public final TextView purchaseText;

  public final TextView insuranceText;

  protected ServiceTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView purchaseText, TextView insuranceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseText = purchaseText;
    this.insuranceText = insuranceText;
  }
}
