/*
 * Abstract binding for a layout whose root is a LinearLayout. It holds a TitleBarState view model
 * that the generated subclass stores and reads after setViewModel is called.
 */
package com.cylavik.nc.pop.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.pop.titlebar.state.TitleBarState;

abstract public class SingleLayoutBinding extends ViewDataBinding {
  public final LinearLayout root;

  protected TitleBarState mViewModel;

  protected SingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setViewModel(TitleBarState viewModel);
}
