/*
 * Declares the header item layout's icon, title, subtitle and button views, and a header bean set
 * through an abstract setter.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.mine.network.model.HeaderBean;

public abstract class HeaderItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView subtitle;

  public final TextView button;

  public final TextView title;

  /**
   * Holds the last bean given to setHeaderBean; the subclass reads it when applying bindings.
   */
  protected HeaderBean headerBean;

  /**
   * The subclass applies this one listener to both the icon and the button.
   */
  protected View.OnClickListener clickListener;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView icon, TextView subtitle, TextView button, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.button = button;
    this.title = title;
  }

  public abstract void setHeaderBean(HeaderBean headerBean);
}
