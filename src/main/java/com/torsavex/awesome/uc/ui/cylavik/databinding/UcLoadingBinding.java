/*
 * Exposes the three views of the uc_loading layout, a ProgressBar, an inner RelativeLayout and a
 * TextView, together with static inflate and bind entry points. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.uc_loading; bind hands an existing view to the
 * mapper, which requires the tag "layout/uc_loading_0" and returns UcLoadingBindingImpl.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout loadingDialogLayout;

  @NonNull
  public final TextView text;

  /**
   * Parameters follow the field order, which is alphabetical, not the slot order used in
   * UcLoadingBindingImpl.
   */
  protected UcLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, RelativeLayout loadingDialogLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.loadingDialogLayout = loadingDialogLayout;
    this.text = text;
  }

  @NonNull
  public static UcLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UcLoadingBinding>inflateInternal(inflater, R.layout.uc_loading, root, attachToRoot, component);
  }

  @NonNull
  public static UcLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the result is not attached and its root layout params
    // are not applied by a parent.
    return ViewDataBinding.<UcLoadingBinding>inflateInternal(inflater, R.layout.uc_loading, null, false, component);
  }

  public static UcLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the tag first, so a mismatched view throws IllegalArgumentException there
    // instead of failing this cast.
    return (UcLoadingBinding)bind(component, view, R.layout.uc_loading);
  }
}
