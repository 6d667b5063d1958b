/*
 * Defines the abstract binding for the custom dialog fragment layout. It exposes the layout's root
 * FrameLayout, and its static inflate methods build an instance through the framework.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.R;

/**
 * Holds the root FrameLayout so callers can place dialog content into it.
 */
public abstract class CustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  protected CustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates nc_detail_fragment_custom_dialog with no parent and without attaching, so the
    // caller decides where the view goes.
    return (CustomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_fragment_custom_dialog, null, false, bindingComponent);
  }
}
