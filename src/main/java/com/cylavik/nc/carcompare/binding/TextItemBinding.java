/*
 * Abstract binding for a single-TextView item whose String is supplied through setText, so the
 * subclass can schedule a rebind.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextItemBinding extends ViewDataBinding {
  public final TextView textView;

  protected String mText;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(String text);
}
