/*
 * Declares the city title bar's three views and its bound click listener;
 * NcCoreLayoutTitleBarCityBindingImpl passes the views in and implements setClickListener.
 */
package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import common.core.widget.ClearEditText;

public abstract class NcCoreLayoutTitleBarCityBinding extends ViewDataBinding {
  public final ClearEditText searchEdit;

  public final LinearLayout cityLayout;

  public final TextView cityText;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcCoreLayoutTitleBarCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText searchEdit, LinearLayout cityLayout, TextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
