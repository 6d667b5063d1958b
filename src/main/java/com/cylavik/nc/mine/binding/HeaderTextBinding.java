/*
 * Declares the text-only header layout's title and subtitle views and the header bean that its
 * subclass binds to them.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.mine.network.model.HeaderBean;

/**
 * Header with title and subtitle; headerBean has an abstract setter.
 */
public abstract class HeaderTextBinding extends ViewDataBinding {
  public final TextView subtitle;

  public final TextView title;

  /**
   * Last bean passed to setHeaderBean; it is read when bindings run.
   */
  protected HeaderBean headerBean;

  protected HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
     TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setHeaderBean(HeaderBean headerBean);
}
