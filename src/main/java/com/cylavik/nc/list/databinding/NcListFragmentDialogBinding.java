/*
 * Holds the single container of the dialog layout and inflates that layout without a parent
 * through the static inflate methods; it has no bindable variables.
 */
package com.cylavik.nc.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.list.R;

public abstract class NcListFragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogContainer;

  protected NcListFragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
  }

  @NonNull
  public static NcListFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcListFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached (null parent, attach false), so the caller must add it to a
    // view hierarchy; the one-argument form passes the default component.
    return ViewDataBinding.<NcListFragmentDialogBinding>inflateInternal(inflater, R.layout.nc_list_fragment_dialog, null, false, component);
  }
}
