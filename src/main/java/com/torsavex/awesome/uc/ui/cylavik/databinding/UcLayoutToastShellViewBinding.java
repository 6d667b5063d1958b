/*
 * Exposes the two child views of the uc_layout_toast_shell_view layout, an ImageView and a
 * TextView, as public final fields, and offers static inflate and bind entry points. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, while bind hands an
 * existing view to the runtime, which reaches the mapper's tag check and gets back
 * UcLayoutToastShellViewBindingImpl.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcLayoutToastShellViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView toast;

  /**
   * Callable only from subclasses; _localFieldCount passes straight to ViewDataBinding, and both
   * views arrive already resolved from the inflated tree.
   */
  protected UcLayoutToastShellViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView toast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.toast = toast;
  }

  @NonNull
  public static UcLayoutToastShellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which may be null, and lets the
    // overload below do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcLayoutToastShellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UcLayoutToastShellViewBinding>inflateInternal(inflater, R.layout.uc_layout_toast_shell_view, root, attachToRoot, component);
  }

  @NonNull
  public static UcLayoutToastShellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcLayoutToastShellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<UcLayoutToastShellViewBinding>inflateInternal(inflater, R.layout.uc_layout_toast_shell_view, null, false, component);
  }

  public static UcLayoutToastShellViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcLayoutToastShellViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper either returns this layout's binding or throws on a
    // mismatched tag before the cast is reached.
    return (UcLayoutToastShellViewBinding)bind(component, view, R.layout.uc_layout_toast_shell_view);
  }
}
