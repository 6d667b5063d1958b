/*
 * Declares the binding for a layout that holds two bindings of the tofu51 top layout and an
 * expanded flag, for which a subclass must supply a setter. The inflate methods inflate
 * nc_home_item_home_agent_tofu51_temp_layout and return the binding for it.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.R;

public abstract class NcHomeItemHomeAgentTofu51TempLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final NcHomeItemHomeAgentTofu51TopLayoutBinding firstTopLayout;

  @NonNull
  public final NcHomeItemHomeAgentTofu51TopLayoutBinding secondTopLayout;

  /**
   * This is a primitive boolean, so it reads false until setExpanded is called, and the subclass's
   * setVariable must unbox the value.
   */
  @Bindable
  protected boolean mExpanded;

  protected NcHomeItemHomeAgentTofu51TempLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NcHomeItemHomeAgentTofu51TopLayoutBinding firstTopLayout,
      NcHomeItemHomeAgentTofu51TopLayoutBinding secondTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTopLayout = firstTopLayout;
    // Registers each included binding as contained by this one, so a rebind that a child requests
    // is routed through this parent.
    setContainedBinding(this.firstTopLayout);
    this.secondTopLayout = secondTopLayout;
    setContainedBinding(this.secondTopLayout);
  }

  public abstract void setExpanded(boolean expanded);

  @NonNull
  public static NcHomeItemHomeAgentTofu51TempLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so adapters registered through that
    // component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcHomeItemHomeAgentTofu51TempLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource into root, attaching it only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<NcHomeItemHomeAgentTofu51TempLayoutBinding>inflateInternal(inflater, R.layout.nc_home_item_home_agent_tofu51_temp_layout, root, attachToRoot, component);
  }
}
