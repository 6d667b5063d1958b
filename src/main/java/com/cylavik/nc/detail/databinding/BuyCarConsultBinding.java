/*
 * Abstract view binding for a layout with one title TextView. It keeps a BuyCarConsultModel and a
 * click listener in protected fields and leaves both setters to a concrete subclass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.BuyCarConsultModel;

public abstract class BuyCarConsultBinding extends ViewDataBinding {
  public final TextView title;

  protected BuyCarConsultModel model;

  protected OnClickListener clickListener;

  /**
   * The base constructor receives the title view already located in the inflated layout and keeps
   * it in a final field.
   */
  protected BuyCarConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setModel(BuyCarConsultModel model);

  public abstract void setClickListener(OnClickListener clickListener);
}
