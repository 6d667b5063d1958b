/*
 * Binding for the splash fragment layout, which has no variables or named views. It only offers
 * inflate methods that build the layout through the data binding library and cast the result to
 * this type.
 */
package com.cylavik.nc.splash.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.splash.AppResources;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The parent is null and attach is false, so the caller attaches the returned root.
    return (FragmentSplashBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.fragment_splash, null, false, bindingComponent);
  }
}
