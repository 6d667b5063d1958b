/*
 * Typed base for the security settings layout binding, exposing its two LinearLayouts and an
 * ItemGroup view model; the static inflate methods build a concrete subclass through
 * ViewDataBinding.inflateInternal.
 */
package com.cylavik.nc.set.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.set.AppResources;
import com.cylavik.nc.set.item.ItemGroup;

public abstract class AbstractSecuritySetBinding extends ViewDataBinding {

  public final LinearLayout pinLayout;

  public final LinearLayout securityLayout;

  protected ItemGroup mViewModel;

  protected AbstractSecuritySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pinLayout, LinearLayout securityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinLayout = pinLayout;
    this.securityLayout = securityLayout;
  }

  public abstract void setViewModel(ItemGroup viewModel);

  public static AbstractSecuritySetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractSecuritySetBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The cast holds only if the binding component maps this layout to a subclass of this type; a
    // null parent with attach false returns a detached root for the caller to place.
    return (AbstractSecuritySetBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.nc_set_fragment_security_set,null,false,bindingComponent);
  }
}
