/*
 * Declares the typed view holder for the chosen-guide layout. It exposes the action Button, the
 * LinearLayout root and one bindable click listener, which the Impl subclass wires onto the
 * button. The inflate pair reads the layout with the default binding component.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.R;

public abstract class NcCarcompareChosenGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected NcCarcompareChosenGuideLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
  }

  /**
   * A null listener removes the button's click handler on the next bind pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static NcCarcompareChosenGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   */
  @Deprecated
  @NonNull
  public static NcCarcompareChosenGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns a detached root, which the caller has to attach itself.
    return (NcCarcompareChosenGuideLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_carcompare_chosen_guide_layout, null, false, component);
  }
}
