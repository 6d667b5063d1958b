/*
 * Abstract base for a title row binding that exposes its root layout and stores the title string a
 * subclass writes into its own text view.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class RecommondTitleBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;
  protected String title;

  protected RecommondTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setTitle(String title);
}
