/*
 * Declares the footer view holder for the compare list. It exposes the RelativeLayout footer
 * container and a bindable click listener, which the Impl subclass stores and calls when the
 * footer is clicked.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcCarcompareFooterCarcompareListBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final RelativeLayout footerContainer;

  protected NcCarcompareFooterCarcompareListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
  }
}
