package com.cylavik.nc.citylist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose root is a single TextView. It declares no bindable variables.
 */
public abstract class NcCitylistDialogSlidebarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView slidebarTextView;

  protected NcCitylistDialogSlidebarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView slidebarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidebarTextView = slidebarTextView;
  }

  protected View.OnClickListener mClickListener;

  /**
   * The older city page binding hands its click listener to this included layout too; the layout
   * binds nothing to it.
   */
  public void setClickListener(View.OnClickListener clickListener) {
    mClickListener = clickListener;
  }
}
