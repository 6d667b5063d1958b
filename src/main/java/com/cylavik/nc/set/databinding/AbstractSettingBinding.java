/*
 * Typed base for the main settings screen binding: it holds the final view references, an included
 * title bar binding, a click listener and a SettingsViewState model, and its inflate methods
 * create a concrete subclass from the setting layout. Subclasses supply the setters, which store
 * the value and schedule a rebind.
 */
package com.cylavik.nc.set.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.databinding.AbstractTitleBarBinding;
import com.cylavik.nc.set.AppResources;
import com.cylavik.nc.set.item.SettingsViewState;

public abstract class AbstractSettingBinding extends ViewDataBinding {

  public final View divider;

  public final TextView hintView;

  public final LinearLayout containerLayout;

  public final TextView descView;

  public final TextView actionView;

  public final TextView valueView;

  public final AbstractTitleBarBinding titleBarInclude;

  public final TextView nameView;

  protected View.OnClickListener mClickListener;

  protected SettingsViewState mViewModel;

  protected AbstractSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, AbstractTitleBarBinding titleBarInclude, TextView nameView,
      View divider, TextView valueView, TextView actionView, TextView descView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.hintView = hintView;
    this.containerLayout = containerLayout;
    this.descView = descView;
    this.actionView = actionView;
    this.valueView = valueView;
    this.titleBarInclude = titleBarInclude;
    // Registers the included title bar as a child binding so its pending state follows this one;
    // it must come after the field is assigned because it reads titleBarInclude.
    setContainedBinding(this.titleBarInclude);
    this.nameView = nameView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(SettingsViewState viewModel);

  public static AbstractSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractSettingBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflated without a parent and not attached, so the caller places the returned root view.
    return (AbstractSettingBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.nc_set_fragment_setting,null,false,bindingComponent);
  }
}
