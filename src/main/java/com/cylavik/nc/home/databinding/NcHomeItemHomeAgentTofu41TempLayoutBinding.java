/*
 * Declares the binding for a single-image item: a LinearLayout container and a SimpleDraweeView,
 * plus a Generic model and a click listener for which a subclass must supply setters. The static
 * inflate methods inflate nc_home_item_home_agent_tofu41_temp_layout and return the binding
 * created for it.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.ranklist.model.Generic;

public abstract class NcHomeItemHomeAgentTofu41TempLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SimpleDraweeView imageView;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Generic mGenericModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected NcHomeItemHomeAgentTofu41TempLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, SimpleDraweeView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setGenericModel(@Nullable Generic genericModel);

  @NonNull
  public static NcHomeItemHomeAgentTofu41TempLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so adapters registered through that
    // component apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcHomeItemHomeAgentTofu41TempLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource into root, attaching it only when attachToRoot
    // is true, and returns the binding built for it.
    return ViewDataBinding.<NcHomeItemHomeAgentTofu41TempLayoutBinding>inflateInternal(inflater, R.layout.nc_home_item_home_agent_tofu41_temp_layout, root, attachToRoot, component);
  }
}
