/*
 * Abstract binding for the gold-seller layout. It declares no variables or views and only forwards
 * the local field count.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NcDetailFragmentGoldSellerBinding extends ViewDataBinding {
  protected NcDetailFragmentGoldSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
