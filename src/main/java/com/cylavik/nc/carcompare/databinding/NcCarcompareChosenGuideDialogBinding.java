/*
 * Declares the typed view holder for the chosen-guide dialog layout. It exposes the GuideView and
 * the RelativeLayout root, keeps one bindable click listener, and inflates the layout through the
 * default binding component. The Impl subclass fills the fields from the inflated views and
 * applies the listener when bindings run.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.widget.GuideView;

public abstract class NcCarcompareChosenGuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final GuideView guideView;

  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected NcCarcompareChosenGuideDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GuideView guideView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideView = guideView;
    this.container = container;
  }

  /**
   * Implementations store the listener and schedule a rebind; passing null clears the container's
   * click handler on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static NcCarcompareChosenGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   */
  @Deprecated
  @NonNull
  public static NcCarcompareChosenGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root view, so the caller must add
    // getRoot() to a window or parent itself.
    return (NcCarcompareChosenGuideDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_carcompare_chosen_guide_dialog, null, false, component);
  }
}
